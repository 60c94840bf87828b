/*
 * Around closure that proceeds into CertificateFragment.setDataSize with the fragment, an int from
 * state[1] and the JoinPoint, returning setDataSize's int result.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateFragmentGetItemAtAdvice extends AroundClosure {
    public CertificateFragmentGetItemAtAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The value is unboxed with intValue for the call and the result reboxed with intObject.
        return Conversions.intObject(CertificateFragment.setDataSize((CertificateFragment) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
