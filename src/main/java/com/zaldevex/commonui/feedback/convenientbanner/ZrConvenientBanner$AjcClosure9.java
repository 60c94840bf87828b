/*
 * Resumes an intercepted startTurning call that takes a long, returning the object produced by
 * startTurning_aroundBody8 for the saved banner and value.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrConvenientBanner$AjcClosure9 extends AroundClosure {
    public ZrConvenientBanner$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The long arrives boxed in state[1]; Conversions.longValue unwraps it before the call,
        // with state[0] the banner and state[2] the join point.
        return ZrConvenientBanner.startTurning_aroundBody8(((ZrConvenientBanner) state[0]), Conversions.longValue(state[1]), (JoinPoint) state[2]);
    }
}
