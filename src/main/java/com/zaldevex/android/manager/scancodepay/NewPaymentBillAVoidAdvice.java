/*
 * Resumes initViewBody when around advice proceeds. It takes the activity from state[0] and the
 * join point from state[1], ignoring run's args.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven void call to NewPaymentBillActivity's body method.
public class NewPaymentBillAVoidAdvice extends AroundClosure {
    public NewPaymentBillAVoidAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewPaymentBillActivity.initViewBody((NewPaymentBillActivity) state[0], (JoinPoint) state[1]);
        // The target is void, so proceed yields null.
        return null;
    }
}
