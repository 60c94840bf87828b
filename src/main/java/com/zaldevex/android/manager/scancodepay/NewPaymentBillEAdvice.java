/*
 * Resumes showDialogBody when around advice proceeds. It casts state[0] to the activity and
 * state[1] to the join point before the call.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven void call to NewPaymentBillActivity's body method.
public class NewPaymentBillEAdvice extends AroundClosure {
    public NewPaymentBillEAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewPaymentBillActivity.showDialogBody((NewPaymentBillActivity) state[0], (JoinPoint) state[1]);
        // The target is void, so proceed yields null.
        return null;
    }
}
