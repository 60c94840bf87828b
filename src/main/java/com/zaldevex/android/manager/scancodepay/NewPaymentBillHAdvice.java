/*
 * Resumes getTCostList when around advice proceeds. It returns that method's result directly and
 * ignores run's args.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call to NewPaymentBillActivity's body method.
public class NewPaymentBillHAdvice extends AroundClosure {
    public NewPaymentBillHAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewPaymentBillActivity.getTCostList((NewPaymentBillActivity) state[0], (JoinPoint) state[1]);
    }
}
