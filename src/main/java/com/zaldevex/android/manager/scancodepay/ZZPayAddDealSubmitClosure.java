/*
 * Proceeds into ZZPayAddDealActivity.getSearchData for the stored activity and JoinPoint. It
 * returns its result unchanged.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class ZZPayAddDealSubmitClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ZZPayAddDealSubmitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The run arguments are ignored, and only the stored state is read.
        Object[] state = this.state;
        ZZPayAddDealActivity activity = (ZZPayAddDealActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return ZZPayAddDealActivity.getSearchData(activity, joinPoint);
    }
}
