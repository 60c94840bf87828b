/*
 * Around closure that proceeds into CertificateFragment.setPageNum with the fragment, an int and
 * the JoinPoint, and returns setPageNum's int result boxed.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateFragmentGetFlagAtAdvice extends AroundClosure {
    public CertificateFragmentGetFlagAtAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int argument is unboxed from state[1] on the way in, and the int result is boxed
        // with Conversions.intObject on the way out.
        return Conversions.intObject(CertificateFragment.setPageNum((CertificateFragment) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
