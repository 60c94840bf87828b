/*
 * Proceeds into PaymentBillSearchActivity.buildView for the stored activity and JoinPoint. It
 * returns null because the call yields no value.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class PaymentBillSearchSetupClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PaymentBillSearchSetupClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the receiver and slot 1 holds the JoinPoint, in the order the state array
        // was filled.
        PaymentBillSearchActivity activity = (PaymentBillSearchActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        PaymentBillSearchActivity.buildView(activity, joinPoint);
        return null;
    }
}
