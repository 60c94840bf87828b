package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven void call to the body method of NewPaymentBillActivity$2.
public class NewPaymentBillActivity2AAdvice extends AroundClosure {
    public NewPaymentBillActivity2AAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects the NewPaymentBillActivity$2 instance, then the JoinPoint; null is returned
        // because the call is void.
        NewPaymentBillActivity$2.applySelectedCosts((NewPaymentBillActivity$2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
