/*
 * Resumes getCostItemsLayout for around advice. It returns that method's result unchanged, with
 * receiver and join point taken from state.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call to NewPaymentBillActivity's body method.
public class NewPaymentBillFAdvice extends AroundClosure {
    public NewPaymentBillFAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillActivity.getCostItemsLayout((NewPaymentBillActivity) state[0], (JoinPoint) state[1]);
    }
}
