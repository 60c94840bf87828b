/*
 * Packs the activity, the clicked View and a JoinPoint at state indexes 0 to 2 for the around
 * advice. run casts each one back, ignores its own args, calls
 * RenewPreviewContractActivity.handleClick and returns null rather than a value.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreviewContractClickClosure extends AroundClosure {
    public PreviewContractClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RenewPreviewContractActivity activity = (RenewPreviewContractActivity) state[0];
        View view = (View) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        RenewPreviewContractActivity.handleClick(activity, view, thisJoinPoint);
        return null;
    }
}
