/*
 * Proceeds into PaymentBillSearchActivity.getTimeOptions for the activity and JoinPoint captured
 * in state. It returns that method's result as the value of run.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class PaymentBillSearchPageClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PaymentBillSearchPageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The run arguments are ignored, and only the stored state is read.
        Object[] state = this.state;
        PaymentBillSearchActivity activity = (PaymentBillSearchActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return PaymentBillSearchActivity.getTimeOptions(activity, joinPoint);
    }
}
