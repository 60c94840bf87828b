/*
 * Resumes getTotalAmountText for around advice. It passes its return value through as proceed's
 * Object result, using the state-held receiver and join point.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call to NewPaymentBillActivity's body method.
public class NewPaymentBillIAdvice extends AroundClosure {
    public NewPaymentBillIAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillActivity.getTotalAmountText((NewPaymentBillActivity) state[0], (JoinPoint) state[1]);
    }
}
