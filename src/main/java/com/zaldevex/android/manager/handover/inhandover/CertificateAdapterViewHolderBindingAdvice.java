/*
 * Around closure that, when proceeded, calls CertificateAdapter$ViewHolder_ViewBinding.unbind on
 * the binding object in state[0] with the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateAdapterViewHolderBindingAdvice extends AroundClosure {
    public CertificateAdapterViewHolderBindingAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificateAdapter$ViewHolder_ViewBinding.unbind((CertificateAdapter$ViewHolder_ViewBinding) state[0], (JoinPoint) state[1]);
        // unbind has no result, so null is returned.
        return null;
    }
}
