package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure of NewPaymentBillCheckActivity's field accessors: the check of a contract code (callCheckContractCodeContent).
 */
public class NewPaymentBillCheckaccess00Invoke extends org.aspectj.runtime.internal.AroundClosure {
    public NewPaymentBillCheckaccess00Invoke(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewPaymentBillCheckActivity.callCheckContractCodeContent((NewPaymentBillCheckActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
