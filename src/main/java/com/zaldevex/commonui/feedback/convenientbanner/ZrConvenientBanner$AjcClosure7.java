/*
 * Resumes an intercepted notifyDataSetChanged call on a ZrConvenientBanner by running
 * notifyDataSetChanged_aroundBody6 on the banner and join point kept in state.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientBanner$AjcClosure7 extends AroundClosure {
    public ZrConvenientBanner$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body is void, so null is the only result run gives back.
        ZrConvenientBanner.notifyDataSetChanged_aroundBody6(((ZrConvenientBanner) state[0]), (JoinPoint) state[1]);
        return null;
    }
}
