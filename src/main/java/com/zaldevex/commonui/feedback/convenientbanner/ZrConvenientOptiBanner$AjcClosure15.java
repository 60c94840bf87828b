/*
 * Resumes an intercepted _access$000 call on a ZrConvenientOptiBanner and returns the object that
 * _access$000_aroundBody14 yields for the saved banner and join point.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientOptiBanner$AjcClosure15 extends AroundClosure {
    public ZrConvenientOptiBanner$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is already a reference type, so it is passed back without any Conversions
        // boxing.
        return ZrConvenientOptiBanner._access$000_aroundBody14(((ZrConvenientOptiBanner) state[0]), (JoinPoint) state[1]);
    }
}
