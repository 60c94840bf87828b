/*
 * Resumes an intercepted _access$300 call on a ZrConvenientBanner and returns the long computed by
 * _access$300_aroundBody20 for the saved banner and join point.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrConvenientBanner$AjcClosure21 extends AroundClosure {
    public ZrConvenientBanner$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.longObject boxes the long to fit run's Object return, so the caller receives
        // a Long rather than a primitive.
        return Conversions.longObject(ZrConvenientBanner._access$300_aroundBody20(((ZrConvenientBanner) state[0]), (JoinPoint) state[1]));
    }
}
