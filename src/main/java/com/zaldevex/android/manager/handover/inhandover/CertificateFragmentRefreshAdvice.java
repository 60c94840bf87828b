/*
 * Around closure that forwards to CertificateFragment.autoSave with the fragment and JoinPoint
 * held in state when the advice proceeds.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateFragmentRefreshAdvice extends AroundClosure {
    public CertificateFragmentRefreshAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificateFragment.autoSave((CertificateFragment) state[0], (JoinPoint) state[1]);
        // Null, as autoSave is void.
        return null;
    }
}
