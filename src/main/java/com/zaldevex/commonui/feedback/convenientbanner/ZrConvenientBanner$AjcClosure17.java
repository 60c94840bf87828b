/*
 * Resumes an intercepted _access$100 call on a ZrConvenientBanner, running
 * _access$100_aroundBody16 with the saved banner and join point and handing back its boolean
 * result.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrConvenientBanner$AjcClosure17 extends AroundClosure {
    public ZrConvenientBanner$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return Object, so Conversions.booleanObject boxes the primitive result before
        // it reaches the advice.
        return Conversions.booleanObject(ZrConvenientBanner._access$100_aroundBody16(((ZrConvenientBanner) state[0]), (JoinPoint) state[1]));
    }
}
