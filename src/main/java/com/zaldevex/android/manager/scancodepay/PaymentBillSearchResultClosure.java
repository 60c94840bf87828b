/*
 * Proceeds into PaymentBillSearchActivity.getBillList with the activity and JoinPoint held in
 * state. It returns that list unchanged to the around advice.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class PaymentBillSearchResultClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PaymentBillSearchResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The run arguments are ignored, and only the stored state is read.
        Object[] state = this.state;
        PaymentBillSearchActivity activity = (PaymentBillSearchActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return PaymentBillSearchActivity.getBillList(activity, joinPoint);
    }
}
