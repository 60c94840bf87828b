/*
 * AspectJ around closure that runs WheelTime._access$300_aroundBody38 on its saved state and
 * returns that result as is.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Access300Closure extends AroundClosure {
    public Access300Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Only state is read, with the WheelTime at index 0 and the JoinPoint at index 1. The args
        // parameter plays no part.
        return WheelTime._access$300_aroundBody38((WheelTime) this.state[0], (JoinPoint) this.state[1]);
    }
}
