/*
 * Around closure that, on proceed, calls CertificateAdapter.findByName with the adapter, a String
 * and the JoinPoint from state and returns whatever it yields.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateAdapterFindByNameAdvice extends AroundClosure {
    public CertificateAdapterFindByNameAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The String comes from state[1], not from args.
        return CertificateAdapter.findByName((CertificateAdapter) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
