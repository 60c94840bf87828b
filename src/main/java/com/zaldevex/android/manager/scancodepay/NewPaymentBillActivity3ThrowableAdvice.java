/*
 * Resumes handleCreateError for around advice. It passes the Throwable captured in state[1], so
 * args given to run cannot replace it.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call with its Throwable argument to NewPaymentBillActivity$3.
public class NewPaymentBillActivity3ThrowableAdvice extends AroundClosure {
    public NewPaymentBillActivity3ThrowableAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewPaymentBillActivity$3.handleCreateError((NewPaymentBillActivity$3) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        // The target is void, so proceed yields null.
        return null;
    }
}
