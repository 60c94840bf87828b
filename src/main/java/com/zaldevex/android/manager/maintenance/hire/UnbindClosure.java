/*
 * Lets AspectJ around advice run AddHireLifeMeterActivity_ViewBinding.clearBindings when the
 * advice proceeds.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnbindClosure extends AroundClosure {
    public UnbindClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the binding object, not the activity, and slot 1 is the JoinPoint, and run
        // returns null.
        AddHireLifeMeterActivity_ViewBinding.clearBindings((AddHireLifeMeterActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
