/*
 * Around closure that proceeds into CertificateFragment.afterActivityCreated with the fragment, a
 * Bundle and the JoinPoint from state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateFragmentRestoreStateAdvice extends AroundClosure {
    public CertificateFragmentRestoreStateAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Bundle in state[1] is only cast and passed on; the call is void, so run returns
        // null.
        CertificateFragment.afterActivityCreated((CertificateFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
