/*
 * Around closure that proceeds into CertificateFragment.loadData using the fragment and JoinPoint
 * captured in state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateFragmentLoadDataAdvice extends AroundClosure {
    public CertificateFragmentLoadDataAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificateFragment.loadData((CertificateFragment) state[0], (JoinPoint) state[1]);
        // The wrapped call is void, so null is returned to the advice.
        return null;
    }
}
