/*
 * Resumes an intercepted PageIndicatorAlign.values call; as the call is static, state holds only
 * the join point, and run returns what values_aroundBody0 produces.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientBanner$PageIndicatorAlign$AjcClosure1 extends AroundClosure {
    public ZrConvenientBanner$PageIndicatorAlign$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ZrConvenientBanner.PageIndicatorAlign.values_aroundBody0((JoinPoint) this.state[0]);
    }
}
