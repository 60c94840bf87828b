/*
 * Resumes getTitleBar for around advice. It returns that method's result unchanged, using the
 * activity and join point held in state.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call to NewPaymentBillActivity's body method.
public class NewPaymentBillKAdvice extends AroundClosure {
    public NewPaymentBillKAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillActivity.getTitleBar((NewPaymentBillActivity) state[0], (JoinPoint) state[1]);
    }
}
