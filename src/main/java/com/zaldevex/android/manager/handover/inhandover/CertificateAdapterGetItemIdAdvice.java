/*
 * Around closure that forwards to CertificateAdapter.getItemId and returns its result to the
 * advice when it proceeds.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateAdapterGetItemIdAdvice extends AroundClosure {
    public CertificateAdapterGetItemIdAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both inputs come from the state array captured at construction; args plays no part.
        return CertificateAdapter.getItemId((CertificateAdapter) state[0], (JoinPoint) state[1]);
    }
}
