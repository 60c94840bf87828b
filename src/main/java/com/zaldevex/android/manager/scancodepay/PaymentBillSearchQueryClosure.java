/*
 * Proceeds into PaymentBillSearchActivity.requestOrderList, passing three strings read from state
 * slots 1 to 3 along with the activity and JoinPoint. It returns null because that call yields no
 * value.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class PaymentBillSearchQueryClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PaymentBillSearchQueryClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PaymentBillSearchActivity activity = (PaymentBillSearchActivity) state[0];
        // The string slots map in order onto requestOrderList's parameters. If two were swapped,
        // the wrong values would be passed with no cast error to show it.
        String first = (String) state[1];
        String second = (String) state[2];
        String third = (String) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        PaymentBillSearchActivity.requestOrderList(activity, first, second, third, joinPoint);
        return null;
    }
}
