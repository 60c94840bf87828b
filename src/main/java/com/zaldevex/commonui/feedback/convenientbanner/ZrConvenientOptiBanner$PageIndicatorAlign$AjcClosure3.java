/*
 * Resumes an intercepted ZrConvenientOptiBanner.PageIndicatorAlign.valueOf call, passing the saved
 * constant name and join point to valueOf_aroundBody2 and returning its result.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientOptiBanner$PageIndicatorAlign$AjcClosure3 extends AroundClosure {
    public ZrConvenientOptiBanner$PageIndicatorAlign$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // With no target object, state[0] is the name String and state[1] the join point.
        return ZrConvenientOptiBanner.PageIndicatorAlign.valueOf_aroundBody2((String) this.state[0], (JoinPoint) this.state[1]);
    }
}
