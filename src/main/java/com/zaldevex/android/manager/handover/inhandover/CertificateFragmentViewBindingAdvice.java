/*
 * Around closure that, when proceeded, calls CertificateFragment_ViewBinding.clearFields on the
 * binding object in state[0] with the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateFragmentViewBindingAdvice extends AroundClosure {
    public CertificateFragmentViewBindingAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificateFragment_ViewBinding.clearFields((CertificateFragment_ViewBinding) state[0], (JoinPoint) state[1]);
        // clearFields is void, so null is returned.
        return null;
    }
}
