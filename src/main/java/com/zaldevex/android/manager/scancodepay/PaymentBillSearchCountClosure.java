/*
 * Proceeds into PaymentBillSearchActivity.previousPage using the activity and JoinPoint stored in
 * state.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class PaymentBillSearchCountClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PaymentBillSearchCountClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the receiver and slot 1 holds the JoinPoint.
        PaymentBillSearchActivity activity = (PaymentBillSearchActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        // The primitive int result is boxed with Conversions.intObject, because run must return an
        // Object to the around advice.
        return Conversions.intObject(PaymentBillSearchActivity.previousPage(activity, joinPoint));
    }
}
