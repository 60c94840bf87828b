/*
 * AspectJ around closure that calls WheelTime.setGravitys_aroundBody24 with its saved target and
 * join point and then returns null.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetGravitysClosure extends AroundClosure {
    public SetGravitysClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Only state is used, with the WheelTime at index 0 and the JoinPoint at index 1. The
        // casts throw on any other layout.
        WheelTime.setGravitys_aroundBody24((WheelTime) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
