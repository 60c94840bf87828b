/*
 * Around closure that replays CertificateAdapter.MyOnclick.onClick for the listener in state[0],
 * the clicked View in state[1] and the JoinPoint in state[2].
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateAdapterItemClickAdvice extends AroundClosure {
    public CertificateAdapterItemClickAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificateAdapter.MyOnclick.onClick((CertificateAdapter.MyOnclick) state[0], (View) state[1], (JoinPoint) state[2]);
        // Null, because onClick returns nothing.
        return null;
    }
}
