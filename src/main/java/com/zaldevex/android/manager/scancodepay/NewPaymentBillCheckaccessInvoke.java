package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure of NewPaymentBillCheckActivity's field accessors: the result area (getResultLayoutContent).
 */
public class NewPaymentBillCheckaccessInvoke extends org.aspectj.runtime.internal.AroundClosure {
    public NewPaymentBillCheckaccessInvoke(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillCheckActivity.getResultLayoutContent((NewPaymentBillCheckActivity) state[0], (JoinPoint) state[1]);
    }
}
