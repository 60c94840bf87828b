/*
 * Around closure that forwards to CertificateAdapter.showPopup with the adapter, a PopupWindow and
 * the JoinPoint from state, returning its result to the advice.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateAdapterShowPopupAdvice extends AroundClosure {
    public CertificateAdapterShowPopupAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The PopupWindow is read from state[1]; args plays no part.
        return CertificateAdapter.showPopup((CertificateAdapter) state[0], (PopupWindow) state[1], (JoinPoint) state[2]);
    }
}
