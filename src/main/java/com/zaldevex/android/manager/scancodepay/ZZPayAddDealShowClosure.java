/*
 * Proceeds into ZZPayAddDealActivity.submitPayment with the activity and JoinPoint stored in
 * state. It returns null because the call yields no value.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class ZZPayAddDealShowClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ZZPayAddDealShowClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the receiver and slot 1 holds the JoinPoint.
        Object[] state = this.state;
        ZZPayAddDealActivity activity = (ZZPayAddDealActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        ZZPayAddDealActivity.submitPayment(activity, joinPoint);
        return null;
    }
}
