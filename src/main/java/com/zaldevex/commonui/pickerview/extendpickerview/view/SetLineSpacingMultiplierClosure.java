/*
 * AspectJ around closure that calls WheelTime.setLineSpacingMultiplier_aroundBody20 with its saved
 * target and join point and then returns null.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLineSpacingMultiplierClosure extends AroundClosure {
    public SetLineSpacingMultiplierClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be the WheelTime and state[1] the JoinPoint, or the casts throw. The args
        // parameter is unused.
        WheelTime.setLineSpacingMultiplier_aroundBody20((WheelTime) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
