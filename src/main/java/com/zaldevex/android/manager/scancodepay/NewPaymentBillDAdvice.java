/*
 * Resumes saveBody when around advice proceeds. It reads the activity and join point from the
 * two-entry state array and ignores run's args.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven void call to NewPaymentBillActivity's body method.
public class NewPaymentBillDAdvice extends AroundClosure {
    public NewPaymentBillDAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewPaymentBillActivity.saveBody((NewPaymentBillActivity) state[0], (JoinPoint) state[1]);
        // The target is void, so proceed yields null.
        return null;
    }
}
