package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure of NewPaymentBillCheckActivity's field accessors: the first pay parameter to keep (setPayParam1Content).
 */
public class NewPaymentBillCheckInvokeAccess502 extends org.aspectj.runtime.internal.AroundClosure {
    public NewPaymentBillCheckInvokeAccess502(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillCheckActivity.setPayParam1Content((NewPaymentBillCheckActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
