/*
 * Around closure that proceeds into CertificateAdapter.createViewHolder, passing the adapter,
 * parent ViewGroup, boxed view type and JoinPoint from state, and returns the created holder.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateAdapterCreateViewHolderAdvice extends AroundClosure {
    public CertificateAdapterCreateViewHolderAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[2] is unboxed from its wrapper to the int view type before the call.
        return CertificateAdapter.createViewHolder((CertificateAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
