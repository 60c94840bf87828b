/*
 * Hands the contract-detail request to the around advice. run ignores its args, reads the
 * presenter, the contract id and the join point from state in the order sendContractDetail packs
 * them, calls requestContractDetail and returns null.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendContractDetailClosure extends AroundClosure {
    public SendContractDetailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RenewPreviewContractPresenter presenter = (RenewPreviewContractPresenter) state[0];
        String str = (String) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        RenewPreviewContractPresenter.requestContractDetail(presenter, str, thisJoinPoint);
        return null;
    }
}
