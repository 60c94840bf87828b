/*
 * Around closure that forwards to CertificateFragment.getPageNum when the advice proceeds and
 * gives back its int result.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateFragmentGetIndexAdvice extends AroundClosure {
    public CertificateFragmentGetIndexAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // intObject wraps the primitive result because run returns Object.
        return Conversions.intObject(CertificateFragment.getPageNum((CertificateFragment) state[0], (JoinPoint) state[1]));
    }
}
