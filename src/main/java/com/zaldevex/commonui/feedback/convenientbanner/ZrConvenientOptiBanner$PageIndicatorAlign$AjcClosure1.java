/*
 * Resumes an intercepted ZrConvenientOptiBanner.PageIndicatorAlign.values call; the call is
 * static, so state holds only the join point, and run returns the result of values_aroundBody0.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientOptiBanner$PageIndicatorAlign$AjcClosure1 extends AroundClosure {
    public ZrConvenientOptiBanner$PageIndicatorAlign$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The join point at state[0] is the only stored value.
        return ZrConvenientOptiBanner.PageIndicatorAlign.values_aroundBody0((JoinPoint) this.state[0]);
    }
}
