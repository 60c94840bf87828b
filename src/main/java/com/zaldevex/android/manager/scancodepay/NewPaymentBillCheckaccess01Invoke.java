package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure of NewPaymentBillCheckActivity's field accessors: the contract info view (getContractInfoViewContent).
 */
public class NewPaymentBillCheckaccess01Invoke extends org.aspectj.runtime.internal.AroundClosure {
    public NewPaymentBillCheckaccess01Invoke(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillCheckActivity.getContractInfoViewContent((NewPaymentBillCheckActivity) state[0], (JoinPoint) state[1]);
    }
}
