/*
 * Around closure that, when proceeded, replays DisplayRemarkTextWatcher.afterTextChanged with the
 * watcher, the Editable and the JoinPoint captured in state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.text.Editable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateAdapterAfterTextChangeAdvice extends AroundClosure {
    public CertificateAdapterAfterTextChangeAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects three slots in the order watcher, Editable, JoinPoint; the args passed to run
        // are ignored.
        CertificateAdapter.DisplayRemarkTextWatcher.afterTextChanged((CertificateAdapter.DisplayRemarkTextWatcher) state[0], (Editable) state[1], (JoinPoint) state[2]);
        // The wrapped call is void, so the closure yields null to the advice.
        return null;
    }
}
