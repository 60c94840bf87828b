/*
 * Proceeds into PaymentBillSearchActivity.handleClick with the activity, the clicked View and the
 * JoinPoint from state. It returns null afterwards.
 */
package com.zaldevex.android.manager.scancodepay;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class PaymentBillSearchViewClickClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PaymentBillSearchViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PaymentBillSearchActivity activity = (PaymentBillSearchActivity) state[0];
        // The clicked view sits between the receiver and the JoinPoint. A state array built in any
        // other order fails on these casts.
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        PaymentBillSearchActivity.handleClick(activity, view, joinPoint);
        return null;
    }
}
