/*
 * Resumes an intercepted _access$200 call on a ZrConvenientOptiBanner, passing the saved banner
 * and join point to _access$200_aroundBody18 and returning its result unchanged.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientOptiBanner$AjcClosure19 extends AroundClosure {
    public ZrConvenientOptiBanner$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The banner must sit at index 0 and the join point at index 1.
        return ZrConvenientOptiBanner._access$200_aroundBody18(((ZrConvenientOptiBanner) state[0]), (JoinPoint) state[1]);
    }
}
