/*
 * Resumes an intercepted stopTurning call on a ZrConvenientBanner by forwarding the banner and
 * join point kept in state to stopTurning_aroundBody10.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientBanner$AjcClosure11 extends AroundClosure {
    public ZrConvenientBanner$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns nothing, so run yields null to the advice that proceeds through it.
        ZrConvenientBanner.stopTurning_aroundBody10(((ZrConvenientBanner) state[0]), (JoinPoint) state[1]);
        return null;
    }
}
