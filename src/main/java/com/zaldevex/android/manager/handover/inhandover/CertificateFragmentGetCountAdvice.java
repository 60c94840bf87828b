/*
 * Around closure that proceeds into CertificateFragment.getDataSize and returns its int result to
 * the advice.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateFragmentGetCountAdvice extends AroundClosure {
    public CertificateFragmentGetCountAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intObject boxes the int, since run has to return an Object.
        return Conversions.intObject(CertificateFragment.getDataSize((CertificateFragment) state[0], (JoinPoint) state[1]));
    }
}
