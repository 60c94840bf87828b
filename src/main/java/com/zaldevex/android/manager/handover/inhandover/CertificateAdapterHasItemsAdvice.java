/*
 * Around closure that proceeds into CertificateAdapter.hasItems and hands its boolean back to the
 * advice.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateAdapterHasItemsAdvice extends AroundClosure {
    public CertificateAdapterHasItemsAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return an Object, so Conversions.booleanObject boxes the primitive boolean
        // result.
        return Conversions.booleanObject(CertificateAdapter.hasItems((CertificateAdapter) state[0], (JoinPoint) state[1]));
    }
}
