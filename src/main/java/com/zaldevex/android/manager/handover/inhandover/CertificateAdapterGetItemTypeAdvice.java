/*
 * Around closure whose run calls CertificateAdapter.getItemType with the captured adapter and
 * JoinPoint and returns the result.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateAdapterGetItemTypeAdvice extends AroundClosure {
    public CertificateAdapterGetItemTypeAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must hold the adapter and state[1] the JoinPoint, or the casts fail.
        return CertificateAdapter.getItemType((CertificateAdapter) state[0], (JoinPoint) state[1]);
    }
}
