/*
 * Around closure whose run calls CertificateAdapter.notifyChanged on the captured adapter and
 * JoinPoint when the advice proceeds.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateAdapterNotifyChangedAdvice extends AroundClosure {
    public CertificateAdapterNotifyChangedAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificateAdapter.notifyChanged((CertificateAdapter) state[0], (JoinPoint) state[1]);
        // The call has no result, so the closure returns null.
        return null;
    }
}
