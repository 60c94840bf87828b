/*
 * Proceeds into PaymentBillSearchActivity.initBillAdapter for the captured activity and JoinPoint.
 * It returns null afterwards, because the target method produces no value.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class PaymentBillSearchRefreshClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PaymentBillSearchRefreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the receiver and slot 1 holds the JoinPoint.
        PaymentBillSearchActivity activity = (PaymentBillSearchActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        PaymentBillSearchActivity.initBillAdapter(activity, joinPoint);
        return null;
    }
}
