/*
 * Proceeds into ZZPayAddDealActivity.bindData for the captured activity and JoinPoint. It returns
 * null once that method finishes.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class ZZPayAddDealRefreshClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ZZPayAddDealRefreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The run arguments are ignored, and only the stored state is read.
        Object[] state = this.state;
        ZZPayAddDealActivity activity = (ZZPayAddDealActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        ZZPayAddDealActivity.bindData(activity, joinPoint);
        return null;
    }
}
