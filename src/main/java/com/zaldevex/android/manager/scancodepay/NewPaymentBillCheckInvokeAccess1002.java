package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure of NewPaymentBillCheckActivity's field accessors: the fourth pay parameter to keep (setPayParam4Content).
 */
public class NewPaymentBillCheckInvokeAccess1002 extends org.aspectj.runtime.internal.AroundClosure {
    public NewPaymentBillCheckInvokeAccess1002(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillCheckActivity.setPayParam4Content((NewPaymentBillCheckActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
