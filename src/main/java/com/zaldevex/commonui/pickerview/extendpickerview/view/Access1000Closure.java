/*
 * AspectJ around closure that runs WheelTime._access$1000_aroundBody52 on its saved state and
 * returns the int result boxed as an Object.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access1000Closure extends AroundClosure {
    public Access1000Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored. The casts throw ClassCastException unless state[0] holds
        // the WheelTime and state[1] holds the JoinPoint.
        return Conversions.intObject(WheelTime._access$1000_aroundBody52((WheelTime) this.state[0], (JoinPoint) this.state[1]));
    }
}
