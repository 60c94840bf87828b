/*
 * Around closure whose run calls CertificateFragment.getLayoutManager with the fragment and
 * JoinPoint from state and returns the result.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateFragmentGetFlagAdvice extends AroundClosure {
    public CertificateFragmentGetFlagAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the fragment, slot 1 the JoinPoint.
        return CertificateFragment.getLayoutManager((CertificateFragment) state[0], (JoinPoint) state[1]);
    }
}
