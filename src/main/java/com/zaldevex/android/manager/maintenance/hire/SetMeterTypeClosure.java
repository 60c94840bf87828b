/*
 * Lets AspectJ around advice run AddHireLifeMeterActivity.setMeterTypeAroundBody with an int
 * argument carried in the closure state.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetMeterTypeClosure extends AroundClosure {
    public SetMeterTypeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds a boxed int that Conversions.intValue unboxes, and because the body is
        // void, run returns null.
        AddHireLifeMeterActivity.setMeterTypeAroundBody((AddHireLifeMeterActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
