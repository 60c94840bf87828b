/*
 * AspectJ around-closure whose run executes ZrPLVideoTextureView._lambda$init$0_aroundBody6 with
 * two int arguments, returning null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrPLVideoTextureView$AjcClosure7 extends AroundClosure {
    public ZrPLVideoTextureView$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] and state[2] hold boxed Integers unwrapped by Conversions.intValue, and
        // state[3] is the JoinPoint; run's own args are not read.
        ZrPLVideoTextureView._lambda$init$0_aroundBody6((ZrPLVideoTextureView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
