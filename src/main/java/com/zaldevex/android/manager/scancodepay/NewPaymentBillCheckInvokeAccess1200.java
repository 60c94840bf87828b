package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure of NewPaymentBillCheckActivity's field accessors: the cost list view (getCostListViewContent).
 */
public class NewPaymentBillCheckInvokeAccess1200 extends org.aspectj.runtime.internal.AroundClosure {
    public NewPaymentBillCheckInvokeAccess1200(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillCheckActivity.getCostListViewContent((NewPaymentBillCheckActivity) state[0], (JoinPoint) state[1]);
    }
}
