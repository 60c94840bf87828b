/*
 * Around closure that, when proceeded, calls DisplayRemarkTextWatcher.beforeTextChanged with the
 * watcher, the CharSequence, three boxed ints and the JoinPoint captured in state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateAdapterHighlightTextAdvice extends AroundClosure {
    public CertificateAdapterHighlightTextAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[2] through state[4] are unboxed in order with Conversions.intValue; swapping those
        // slots would pass the ints to the wrong parameters without an error.
        CertificateAdapter.DisplayRemarkTextWatcher.beforeTextChanged((CertificateAdapter.DisplayRemarkTextWatcher) state[0], (CharSequence) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        // beforeTextChanged is void, so null is returned.
        return null;
    }
}
