/*
 * Around closure whose run calls CertificateFragment.getKeyList with the captured fragment and
 * JoinPoint and returns that value.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateFragmentIsEmptyAdvice extends AroundClosure {
    public CertificateFragmentIsEmptyAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args is unused; both inputs come from state.
        return CertificateFragment.getKeyList((CertificateFragment) state[0], (JoinPoint) state[1]);
    }
}
