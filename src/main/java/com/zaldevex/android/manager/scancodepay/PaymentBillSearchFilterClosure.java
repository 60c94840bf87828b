/*
 * Proceeds into PaymentBillSearchActivity.getDropDownMenu with the activity and JoinPoint from the
 * state array. It returns that method's result directly to the advice.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class PaymentBillSearchFilterClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PaymentBillSearchFilterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The run arguments are ignored, and only the stored state is read.
        Object[] state = this.state;
        PaymentBillSearchActivity activity = (PaymentBillSearchActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return PaymentBillSearchActivity.getDropDownMenu(activity, joinPoint);
    }
}
