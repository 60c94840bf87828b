/*
 * AspectJ around closure that runs WheelTime._access$502_aroundBody42 with an int argument from
 * its saved state and returns the int result boxed.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access502Closure extends AroundClosure {
    public Access502Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The layout is WheelTime at index 0, a boxed int at index 1 unboxed by
        // Conversions.intValue, and the JoinPoint at index 2.
        return Conversions.intObject(WheelTime._access$502_aroundBody42((WheelTime) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]));
    }
}
