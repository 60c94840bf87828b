package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure of NewPaymentBillCheckActivity's field accessors: the contract code kept (getContractCodeContent).
 */
public class NewPaymentBillCheckaccess001Invoke extends org.aspectj.runtime.internal.AroundClosure {
    public NewPaymentBillCheckaccess001Invoke(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillCheckActivity.getContractCodeContent((NewPaymentBillCheckActivity) state[0], (JoinPoint) state[1]);
    }
}
