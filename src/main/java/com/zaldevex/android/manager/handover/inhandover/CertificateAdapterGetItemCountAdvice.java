/*
 * Around closure that forwards to CertificateAdapter.getItemCount and returns its result to the
 * advice when it proceeds.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateAdapterGetItemCountAdvice extends AroundClosure {
    public CertificateAdapterGetItemCountAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts state[0] to the adapter and state[1] to the JoinPoint before the call.
        return CertificateAdapter.getItemCount((CertificateAdapter) state[0], (JoinPoint) state[1]);
    }
}
