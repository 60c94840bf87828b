/*
 * Resumes an intercepted _access$300 call on a ZrConvenientOptiBanner and returns the long
 * computed by _access$300_aroundBody20 for the banner and join point in state.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrConvenientOptiBanner$AjcClosure21 extends AroundClosure {
    public ZrConvenientOptiBanner$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.longObject wraps the long to fit run's Object return, so callers receive a
        // Long rather than a primitive.
        return Conversions.longObject(ZrConvenientOptiBanner._access$300_aroundBody20(((ZrConvenientOptiBanner) state[0]), (JoinPoint) state[1]));
    }
}
