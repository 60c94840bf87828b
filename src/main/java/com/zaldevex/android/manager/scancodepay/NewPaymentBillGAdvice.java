/*
 * Resumes getFeeItemsLayout for around advice. Its return value becomes proceed's result, and the
 * receiver and join point are read from state.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call to NewPaymentBillActivity's body method.
public class NewPaymentBillGAdvice extends AroundClosure {
    public NewPaymentBillGAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillActivity.getFeeItemsLayout((NewPaymentBillActivity) state[0], (JoinPoint) state[1]);
    }
}
