/*
 * Resumes getTotalFeeText when around advice proceeds. It returns the result as is, with state[0]
 * as receiver and state[1] as join point.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call to NewPaymentBillActivity's body method.
public class NewPaymentBillJAdvice extends AroundClosure {
    public NewPaymentBillJAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillActivity.getTotalFeeText((NewPaymentBillActivity) state[0], (JoinPoint) state[1]);
    }
}
