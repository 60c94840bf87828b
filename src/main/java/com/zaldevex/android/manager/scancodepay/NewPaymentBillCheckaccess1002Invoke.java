package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure of NewPaymentBillCheckActivity's field accessors: the contract code to keep (setContractCodeContent).
 */
public class NewPaymentBillCheckaccess1002Invoke extends org.aspectj.runtime.internal.AroundClosure {
    public NewPaymentBillCheckaccess1002Invoke(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillCheckActivity.setContractCodeContent((NewPaymentBillCheckActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
