/*
 * Around closure that proceeds into CertificateFragment.incrementPageNum with the captured
 * fragment and JoinPoint and returns its int result.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateFragmentGetStatusAdvice extends AroundClosure {
    public CertificateFragmentGetStatusAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int is boxed with Conversions.intObject before it goes back to the advice.
        return Conversions.intObject(CertificateFragment.incrementPageNum((CertificateFragment) state[0], (JoinPoint) state[1]));
    }
}
