/*
 * Connects the around advice to RenewPreviewContractActivity.openSubmitResult. state holds the
 * activity, the SendContractDetailModel response and the JoinPoint at indexes 0, 1 and 2, and run
 * casts each one back, ignores its own args and returns null. A state array in another order fails
 * with ClassCastException at the first cast that does not match.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import com.gallera.housekeeperhire.model.renewcontract.SendContractDetailModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowContractDetailClosure extends AroundClosure {
    public ShowContractDetailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RenewPreviewContractActivity activity = (RenewPreviewContractActivity) state[0];
        SendContractDetailModel pSurl = (SendContractDetailModel) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        RenewPreviewContractActivity.openSubmitResult(activity, pSurl, thisJoinPoint);
        return null;
    }
}
