/*
 * AspectJ around closure that runs WheelTime._access$900_aroundBody50 on its saved state and
 * returns the int result boxed.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access900Closure extends AroundClosure {
    public Access900Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored, and the casts need the WheelTime at index 0 and the
        // JoinPoint at index 1.
        return Conversions.intObject(WheelTime._access$900_aroundBody50((WheelTime) this.state[0], (JoinPoint) this.state[1]));
    }
}
