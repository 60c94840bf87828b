/*
 * Proceeds into ZZPayAddDealActivity.getAmountInput with the activity and JoinPoint from state. It
 * returns that method's result to the advice.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class ZZPayAddDealLoadClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ZZPayAddDealLoadClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the receiver and slot 1 holds the JoinPoint.
        Object[] state = this.state;
        ZZPayAddDealActivity activity = (ZZPayAddDealActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return ZZPayAddDealActivity.getAmountInput(activity, joinPoint);
    }
}
