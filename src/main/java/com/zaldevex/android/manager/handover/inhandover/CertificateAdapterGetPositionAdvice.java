/*
 * Around closure whose run calls CertificateAdapter.getPosition with the captured adapter and
 * JoinPoint and returns the result.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateAdapterGetPositionAdvice extends AroundClosure {
    public CertificateAdapterGetPositionAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The value is returned as getPosition produces it, with no conversion here.
        return CertificateAdapter.getPosition((CertificateAdapter) state[0], (JoinPoint) state[1]);
    }
}
