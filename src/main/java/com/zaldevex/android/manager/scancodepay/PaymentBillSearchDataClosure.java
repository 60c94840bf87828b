/*
 * Proceeds into PaymentBillSearchActivity.getBillAdapter for the stored activity and JoinPoint. It
 * returns whatever that method produces, so the advice receives the adapter unchanged.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class PaymentBillSearchDataClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PaymentBillSearchDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The values come from the stored state, and the run arguments are ignored.
        Object[] state = this.state;
        PaymentBillSearchActivity activity = (PaymentBillSearchActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return PaymentBillSearchActivity.getBillAdapter(activity, joinPoint);
    }
}
