package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure of NewPaymentBillCheckActivity's field accessors: the cost groups (getGroupListContent).
 */
public class NewPaymentBillCheckaccess0Invoke extends org.aspectj.runtime.internal.AroundClosure {
    public NewPaymentBillCheckaccess0Invoke(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillCheckActivity.getGroupListContent((NewPaymentBillCheckActivity) state[0], (JoinPoint) state[1]);
    }
}
