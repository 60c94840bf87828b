/*
 * Around closure whose run calls CertificateFragment.releaseViews on the fragment in state[0] with
 * the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateFragmentOnResumeAdvice extends AroundClosure {
    public CertificateFragmentOnResumeAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificateFragment.releaseViews((CertificateFragment) state[0], (JoinPoint) state[1]);
        // releaseViews yields nothing, hence null.
        return null;
    }
}
