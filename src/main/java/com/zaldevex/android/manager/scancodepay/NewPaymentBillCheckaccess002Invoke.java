package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure of NewPaymentBillCheckActivity's field accessors: the contract code box (getContractCodeEditContent).
 */
public class NewPaymentBillCheckaccess002Invoke extends org.aspectj.runtime.internal.AroundClosure {
    public NewPaymentBillCheckaccess002Invoke(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillCheckActivity.getContractCodeEditContent((NewPaymentBillCheckActivity) state[0], (JoinPoint) state[1]);
    }
}
