package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure of NewPaymentBillCheckActivity's field accessors: the third pay parameter to keep (setPayParam3Content).
 */
public class NewPaymentBillCheckInvokeAccess902 extends org.aspectj.runtime.internal.AroundClosure {
    public NewPaymentBillCheckInvokeAccess902(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillCheckActivity.setPayParam3Content((NewPaymentBillCheckActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
