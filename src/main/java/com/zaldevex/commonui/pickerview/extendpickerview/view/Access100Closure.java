/*
 * AspectJ around closure that runs WheelTime._access$100_aroundBody34 on its saved state and hands
 * that result back without conversion.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Access100Closure extends AroundClosure {
    public Access100Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be the WheelTime and state[1] the JoinPoint, and the args parameter is not
        // read.
        return WheelTime._access$100_aroundBody34((WheelTime) this.state[0], (JoinPoint) this.state[1]);
    }
}
