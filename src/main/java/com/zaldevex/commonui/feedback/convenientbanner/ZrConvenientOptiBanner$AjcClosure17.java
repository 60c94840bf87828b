/*
 * Resumes an intercepted _access$100 call on a ZrConvenientOptiBanner, runs
 * _access$100_aroundBody16 with the banner and join point from state, and returns its boolean
 * result.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrConvenientOptiBanner$AjcClosure17 extends AroundClosure {
    public ZrConvenientOptiBanner$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run can only return Object, so Conversions.booleanObject boxes the primitive before it
        // reaches the advice.
        return Conversions.booleanObject(ZrConvenientOptiBanner._access$100_aroundBody16(((ZrConvenientOptiBanner) state[0]), (JoinPoint) state[1]));
    }
}
