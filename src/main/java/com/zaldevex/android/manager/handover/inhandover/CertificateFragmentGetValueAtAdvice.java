/*
 * Around closure that proceeds into CertificateFragment.setLastVisiblePos with the fragment, an
 * int and the JoinPoint, and returns its int result.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateFragmentGetValueAtAdvice extends AroundClosure {
    public CertificateFragmentGetValueAtAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // intValue unboxes state[1] for the call; intObject boxes the returned int for the advice.
        return Conversions.intObject(CertificateFragment.setLastVisiblePos((CertificateFragment) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
