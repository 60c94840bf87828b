/*
 * Resumes submitBody when around advice proceeds. The activity comes from state[0] and the join
 * point from state[1]; run's args are unused.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven void call to NewPaymentBillActivity's body method.
public class NewPaymentBillCAdvice extends AroundClosure {
    public NewPaymentBillCAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewPaymentBillActivity.submitBody((NewPaymentBillActivity) state[0], (JoinPoint) state[1]);
        // The target is void, so proceed yields null.
        return null;
    }
}
