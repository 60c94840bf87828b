/*
 * Around closure whose run returns CertificateFragment.getAdapter called with the fragment and
 * JoinPoint held in state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateFragmentGetTitleAdvice extends AroundClosure {
    public CertificateFragmentGetTitleAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is handed back unchanged.
        return CertificateFragment.getAdapter((CertificateFragment) state[0], (JoinPoint) state[1]);
    }
}
