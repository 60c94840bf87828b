/*
 * Resumes an intercepted startTurning call on a ZrConvenientOptiBanner that takes a long,
 * returning the object produced by startTurning_aroundBody8 for the saved banner and value.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrConvenientOptiBanner$AjcClosure9 extends AroundClosure {
    public ZrConvenientOptiBanner$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The long is stored boxed in state[1] and is unwrapped by Conversions.longValue before
        // the call; state[0] is the banner and state[2] the join point.
        return ZrConvenientOptiBanner.startTurning_aroundBody8(((ZrConvenientOptiBanner) state[0]), Conversions.longValue(state[1]), (JoinPoint) state[2]);
    }
}
