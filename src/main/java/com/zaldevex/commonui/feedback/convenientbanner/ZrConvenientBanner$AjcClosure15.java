/*
 * Resumes an intercepted _access$000 call on a ZrConvenientBanner and returns whatever
 * _access$000_aroundBody14 yields for the banner and join point in state.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientBanner$AjcClosure15 extends AroundClosure {
    public ZrConvenientBanner$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is already an object reference, so it needs no boxing, unlike the closures
        // for boolean or long results.
        return ZrConvenientBanner._access$000_aroundBody14(((ZrConvenientBanner) state[0]), (JoinPoint) state[1]);
    }
}
