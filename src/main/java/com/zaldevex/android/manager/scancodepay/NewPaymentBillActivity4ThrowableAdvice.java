/*
 * Resumes handleQRError for around advice. It passes the Throwable captured in state[1]; run's
 * args are ignored, so advice cannot swap the error here.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call with its Throwable argument to NewPaymentBillActivity$4.
public class NewPaymentBillActivity4ThrowableAdvice extends AroundClosure {
    public NewPaymentBillActivity4ThrowableAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewPaymentBillActivity$4.handleQRError((NewPaymentBillActivity$4) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        // The target is void, so proceed yields null.
        return null;
    }
}
