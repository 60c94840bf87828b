package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure of NewPaymentBillCheckActivity's field accessors: the fifth pay parameter to keep (setPayParam5Content).
 */
public class NewPaymentBillCheckInvokeAccess1102 extends org.aspectj.runtime.internal.AroundClosure {
    public NewPaymentBillCheckInvokeAccess1102(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillCheckActivity.setPayParam5Content((NewPaymentBillCheckActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
