/*
 * Resumes an intercepted stopTurning call on a ZrConvenientOptiBanner, forwarding the banner and
 * join point kept in state to stopTurning_aroundBody10.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientOptiBanner$AjcClosure11 extends AroundClosure {
    public ZrConvenientOptiBanner$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Nothing is returned by the body, so run gives null back to the advice proceeding through
        // it.
        ZrConvenientOptiBanner.stopTurning_aroundBody10(((ZrConvenientOptiBanner) state[0]), (JoinPoint) state[1]);
        return null;
    }
}
