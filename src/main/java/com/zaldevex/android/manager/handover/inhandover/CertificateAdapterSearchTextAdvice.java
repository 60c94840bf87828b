/*
 * Around closure that proceeds into DisplayRemarkTextWatcher.onTextChanged with the watcher, the
 * changed CharSequence, three boxed ints and the JoinPoint held in its state array.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateAdapterSearchTextAdvice extends AroundClosure {
    public CertificateAdapterSearchTextAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Six slots are read in fixed order; the three ints in state[2] to state[4] are unboxed
        // one by one with Conversions.intValue.
        CertificateAdapter.DisplayRemarkTextWatcher.onTextChanged((CertificateAdapter.DisplayRemarkTextWatcher) state[0], (CharSequence) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        // onTextChanged is void here, so null goes back.
        return null;
    }
}
