/*
 * Around closure that, when the advice proceeds, runs CertificateFragment.initViews for the
 * fragment in state[0] with the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateFragmentInitViewsAdvice extends AroundClosure {
    public CertificateFragmentInitViewsAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificateFragment.initViews((CertificateFragment) state[0], (JoinPoint) state[1]);
        // initViews returns nothing, so null is the result.
        return null;
    }
}
