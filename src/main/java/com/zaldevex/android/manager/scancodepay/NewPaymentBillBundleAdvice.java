/*
 * Resumes onCreateBody when around advice proceeds. It forwards the activity, the Bundle and the
 * join point from state slots 0, 1 and 2.
 */
package com.zaldevex.android.manager.scancodepay;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call with its Bundle argument to NewPaymentBillActivity.
public class NewPaymentBillBundleAdvice extends AroundClosure {
    public NewPaymentBillBundleAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null Bundle in state[1] casts without error and is passed through as null.
        NewPaymentBillActivity.onCreateBody((NewPaymentBillActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
