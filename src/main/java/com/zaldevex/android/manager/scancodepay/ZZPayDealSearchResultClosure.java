/*
 * Proceeds into ZZPayDealSearchActivity.getAdapter with the activity and JoinPoint from state. It
 * returns that adapter unchanged to the around advice.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class ZZPayDealSearchResultClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ZZPayDealSearchResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the receiver and slot 1 holds the JoinPoint.
        Object[] state = this.state;
        ZZPayDealSearchActivity activity = (ZZPayDealSearchActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return ZZPayDealSearchActivity.getAdapter(activity, joinPoint);
    }
}
