/*
 * AspectJ around closure that runs WheelTime._access$800_aroundBody48 on its saved state and
 * returns the int result boxed.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access800Closure extends AroundClosure {
    public Access800Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must hold the WheelTime and state[1] the JoinPoint, and args is unused. The int
        // is boxed because run returns Object.
        return Conversions.intObject(WheelTime._access$800_aroundBody48((WheelTime) this.state[0], (JoinPoint) this.state[1]));
    }
}
