/*
 * AspectJ around closure that runs WheelTime._access$600_aroundBody44 on its saved state and
 * returns the int result boxed.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access600Closure extends AroundClosure {
    public Access600Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored, and state[0] is the WheelTime, state[1] the JoinPoint.
        // The int is boxed because run returns Object.
        return Conversions.intObject(WheelTime._access$600_aroundBody44((WheelTime) this.state[0], (JoinPoint) this.state[1]));
    }
}
