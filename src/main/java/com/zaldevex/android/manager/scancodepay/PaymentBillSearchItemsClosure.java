/*
 * Proceeds into PaymentBillSearchActivity.getRefreshList with the stored activity and JoinPoint.
 * It hands its return value back to the around advice without change.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class PaymentBillSearchItemsClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PaymentBillSearchItemsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the receiver and slot 1 holds the JoinPoint.
        Object[] state = this.state;
        PaymentBillSearchActivity activity = (PaymentBillSearchActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return PaymentBillSearchActivity.getRefreshList(activity, joinPoint);
    }
}
