/*
 * Resumes an intercepted initViewPagerScroll call: run takes the banner and join point saved in
 * state and invokes initViewPagerScroll_aroundBody12 with them.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientBanner$AjcClosure13 extends AroundClosure {
    public ZrConvenientBanner$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // null is returned since the wrapped body has no result.
        ZrConvenientBanner.initViewPagerScroll_aroundBody12(((ZrConvenientBanner) state[0]), (JoinPoint) state[1]);
        return null;
    }
}
