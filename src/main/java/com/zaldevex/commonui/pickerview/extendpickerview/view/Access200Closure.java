/*
 * AspectJ around closure that runs WheelTime._access$200_aroundBody36 on its saved state and
 * returns that result unchanged.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Access200Closure extends AroundClosure {
    public Access200Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state layout is the WheelTime at index 0 and the JoinPoint at index 1. The args
        // parameter is unused.
        return WheelTime._access$200_aroundBody36((WheelTime) this.state[0], (JoinPoint) this.state[1]);
    }
}
