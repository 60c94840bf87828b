package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure of NewPaymentBillCheckActivity's field accessors: the cost list adapter (getPayTypeAdapterContent).
 */
public class NewPaymentBillCheckInvokeAccess600 extends org.aspectj.runtime.internal.AroundClosure {
    public NewPaymentBillCheckInvokeAccess600(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillCheckActivity.getPayTypeAdapterContent((NewPaymentBillCheckActivity) state[0], (JoinPoint) state[1]);
    }
}
