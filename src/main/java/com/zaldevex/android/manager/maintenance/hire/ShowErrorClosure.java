/*
 * Lets AspectJ around advice run AddHireLifeMeterActivity.showErrorAroundBody when the advice
 * proceeds.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowErrorClosure extends AroundClosure {
    public ShowErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the activity and slot 1 the JoinPoint, and the body returns nothing, so
        // run returns null.
        AddHireLifeMeterActivity.showErrorAroundBody((AddHireLifeMeterActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
