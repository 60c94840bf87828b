/*
 * AspectJ around closure that runs WheelTime._access$700_aroundBody46 on its saved state and
 * returns the int result boxed.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access700Closure extends AroundClosure {
    public Access700Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Only state is read, with the WheelTime at index 0 and the JoinPoint at index 1.
        // Conversions.intObject wraps the int for the Object return.
        return Conversions.intObject(WheelTime._access$700_aroundBody46((WheelTime) this.state[0], (JoinPoint) this.state[1]));
    }
}
