/*
 * Resumes an intercepted _access$200 call, passing the banner and join point from state to
 * _access$200_aroundBody18 and returning its object result unchanged.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientBanner$AjcClosure19 extends AroundClosure {
    public ZrConvenientBanner$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must hold the banner and index 1 the join point.
        return ZrConvenientBanner._access$200_aroundBody18(((ZrConvenientBanner) state[0]), (JoinPoint) state[1]);
    }
}
