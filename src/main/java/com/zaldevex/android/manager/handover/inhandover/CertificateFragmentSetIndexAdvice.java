/*
 * Around closure that calls CertificateFragment.loadPage with the fragment, an int and the
 * JoinPoint from state when the advice proceeds.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateFragmentSetIndexAdvice extends AroundClosure {
    public CertificateFragmentSetIndexAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int in state[1] is stored boxed and unboxed here with Conversions.intValue.
        CertificateFragment.loadPage((CertificateFragment) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        // loadPage is void, so null.
        return null;
    }
}
