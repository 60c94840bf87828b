/*
 * Runs the attached-view lookup for TraceAspect's around advice. run ignores its args and reads
 * the presenter from state[0] and the join point from state[1], the order accessView packs them
 * in, then returns getAttachedView's result.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetAttachedViewClosure extends AroundClosure {
    public GetAttachedViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RenewPreviewContractPresenter presenter = (RenewPreviewContractPresenter) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return RenewPreviewContractPresenter.getAttachedView(presenter, joinPoint);
    }
}
