/*
 * Proceeds into ZZPayAddDealActivity.initViews for the stored activity and JoinPoint. It returns
 * null because that call yields nothing.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class ZZPayAddDealInitClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ZZPayAddDealInitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The run arguments are ignored, and only the stored state is read.
        Object[] state = this.state;
        ZZPayAddDealActivity activity = (ZZPayAddDealActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        ZZPayAddDealActivity.initViews(activity, joinPoint);
        return null;
    }
}
