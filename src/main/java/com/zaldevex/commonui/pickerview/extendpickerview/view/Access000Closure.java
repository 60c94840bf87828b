/*
 * AspectJ around closure that runs WheelTime._access$000_aroundBody32 on its saved state and boxes
 * the int result.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access000Closure extends AroundClosure {
    public Access000Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is not read, and state[0] must be the WheelTime and state[1] the
        // JoinPoint. run must return Object, so the int is boxed.
        return Conversions.intObject(WheelTime._access$000_aroundBody32((WheelTime) this.state[0], (JoinPoint) this.state[1]));
    }
}
