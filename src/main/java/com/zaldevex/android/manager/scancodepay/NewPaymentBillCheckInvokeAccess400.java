package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure of NewPaymentBillCheckActivity's field accessors: the groups picked (getSelectedGroupsContent).
 */
public class NewPaymentBillCheckInvokeAccess400 extends org.aspectj.runtime.internal.AroundClosure {
    public NewPaymentBillCheckInvokeAccess400(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillCheckActivity.getSelectedGroupsContent((NewPaymentBillCheckActivity) state[0], (JoinPoint) state[1]);
    }
}
