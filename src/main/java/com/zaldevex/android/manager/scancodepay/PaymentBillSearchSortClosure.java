/*
 * Proceeds into PaymentBillSearchActivity.getTimeAdapter with the captured activity and JoinPoint.
 * It returns that method's result to the around advice.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class PaymentBillSearchSortClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PaymentBillSearchSortClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The run arguments are ignored, and only the stored state is read.
        Object[] state = this.state;
        PaymentBillSearchActivity activity = (PaymentBillSearchActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return PaymentBillSearchActivity.getTimeAdapter(activity, joinPoint);
    }
}
