/*
 * Carries a RenewPreviewContractActivity_ViewBinding and a JoinPoint, in that order, into the
 * around advice. run ignores its args, passes both to
 * RenewPreviewContractActivity_ViewBinding.clearReferences and gives the advice null as the
 * result.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreviewContractBindingClosure extends AroundClosure {
    public PreviewContractBindingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RenewPreviewContractActivity_ViewBinding binding = (RenewPreviewContractActivity_ViewBinding) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        RenewPreviewContractActivity_ViewBinding.clearReferences(binding, joinPoint);
        return null;
    }
}
