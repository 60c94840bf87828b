/*
 * Proceeds into ZZPayAddDealActivity.getHintView for the stored activity and JoinPoint. It returns
 * that view to the advice.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class ZZPayAddDealDataClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ZZPayAddDealDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The run arguments are ignored, and only the stored state is read.
        Object[] state = this.state;
        ZZPayAddDealActivity activity = (ZZPayAddDealActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return ZZPayAddDealActivity.getHintView(activity, joinPoint);
    }
}
