/*
 * AspectJ around closure that runs WheelTime._access$500_aroundBody56 on its saved state and
 * returns the int result boxed.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access500Closure extends AroundClosure {
    public Access500Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args is not consulted, and state[0] and state[1] supply the WheelTime and JoinPoint.
        // Conversions.intObject boxes the int because run returns Object.
        return Conversions.intObject(WheelTime._access$500_aroundBody56((WheelTime) this.state[0], (JoinPoint) this.state[1]));
    }
}
