/*
 * Proceeds into PaymentBillSearchActivity.getStatusOptions with the stored activity and JoinPoint.
 * It returns that method's result to the around advice.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class PaymentBillSearchRangeClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PaymentBillSearchRangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The run arguments are ignored, and only the stored state is read.
        Object[] state = this.state;
        PaymentBillSearchActivity activity = (PaymentBillSearchActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return PaymentBillSearchActivity.getStatusOptions(activity, joinPoint);
    }
}
