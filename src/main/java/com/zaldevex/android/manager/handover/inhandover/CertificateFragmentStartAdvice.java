/*
 * Around closure whose run calls CertificateFragment.initJoinPoints on the fragment in state[0]
 * with the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateFragmentStartAdvice extends AroundClosure {
    public CertificateFragmentStartAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificateFragment.initJoinPoints((CertificateFragment) state[0], (JoinPoint) state[1]);
        // No result from the call, so null.
        return null;
    }
}
