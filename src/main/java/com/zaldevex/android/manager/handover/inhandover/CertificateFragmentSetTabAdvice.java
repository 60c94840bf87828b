/*
 * Around closure that proceeds into CertificateFragment.submitSave with the fragment, an int and
 * the JoinPoint from state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateFragmentSetTabAdvice extends AroundClosure {
    public CertificateFragmentSetTabAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is unboxed with Conversions.intValue before the call; submitSave returns
        // nothing, so run gives back null.
        CertificateFragment.submitSave((CertificateFragment) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
