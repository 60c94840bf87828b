/*
 * Resumes an intercepted notifyDataSetChanged call on a ZrConvenientOptiBanner by running
 * notifyDataSetChanged_aroundBody6 on the banner and join point kept in state.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientOptiBanner$AjcClosure7 extends AroundClosure {
    public ZrConvenientOptiBanner$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns nothing, so run gives null back.
        ZrConvenientOptiBanner.notifyDataSetChanged_aroundBody6(((ZrConvenientOptiBanner) state[0]), (JoinPoint) state[1]);
        return null;
    }
}
