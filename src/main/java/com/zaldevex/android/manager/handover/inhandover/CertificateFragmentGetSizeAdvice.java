/*
 * Around closure that calls CertificateFragment.getLastVisiblePos on proceed and returns the int
 * it produces.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateFragmentGetSizeAdvice extends AroundClosure {
    public CertificateFragmentGetSizeAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The primitive result is boxed with Conversions.intObject to fit run's Object return
        // type.
        return Conversions.intObject(CertificateFragment.getLastVisiblePos((CertificateFragment) state[0], (JoinPoint) state[1]));
    }
}
