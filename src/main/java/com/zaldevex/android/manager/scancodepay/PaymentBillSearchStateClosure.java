/*
 * Proceeds into PaymentBillSearchActivity.getStatusAdapter for the stored activity and JoinPoint.
 * It returns its result directly to the advice.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class PaymentBillSearchStateClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PaymentBillSearchStateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the receiver and slot 1 holds the JoinPoint.
        Object[] state = this.state;
        PaymentBillSearchActivity activity = (PaymentBillSearchActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return PaymentBillSearchActivity.getStatusAdapter(activity, joinPoint);
    }
}
