/*
 * Around closure whose run, when the advice proceeds, calls CertificateAdapter.clearItems on the
 * adapter in state[0] with the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateAdapterClearItemsAdvice extends AroundClosure {
    public CertificateAdapterClearItemsAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificateAdapter.clearItems((CertificateAdapter) state[0], (JoinPoint) state[1]);
        // Returns null because clearItems has no result.
        return null;
    }
}
