/*
 * AspectJ around closure that runs WheelTime._access$400_aroundBody40 on its saved state and
 * returns that result unchanged.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Access400Closure extends AroundClosure {
    public Access400Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be the WheelTime and state[1] the JoinPoint, or the casts throw. The args
        // parameter is ignored.
        return WheelTime._access$400_aroundBody40((WheelTime) this.state[0], (JoinPoint) this.state[1]);
    }
}
