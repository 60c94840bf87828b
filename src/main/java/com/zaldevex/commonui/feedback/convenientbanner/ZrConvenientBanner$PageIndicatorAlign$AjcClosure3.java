/*
 * Resumes an intercepted PageIndicatorAlign.valueOf call by passing the saved constant name and
 * join point to valueOf_aroundBody2 and returning its result.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientBanner$PageIndicatorAlign$AjcClosure3 extends AroundClosure {
    public ZrConvenientBanner$PageIndicatorAlign$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // There is no target object, so state[0] is the name String and state[1] the join point.
        return ZrConvenientBanner.PageIndicatorAlign.valueOf_aroundBody2((String) this.state[0], (JoinPoint) this.state[1]);
    }
}
