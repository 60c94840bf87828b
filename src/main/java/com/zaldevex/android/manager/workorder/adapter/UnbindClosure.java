/*
 * Lets MethodExecutionAspect's around advice resume unbinding: run reads the binding and the join
 * point from the state array, calls unbindViews, and returns null because unbind has no result.
 */
package com.zaldevex.android.manager.workorder.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnbindClosure extends AroundClosure {
    public UnbindClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        FollowFeedbackPicAdapter$ViewHolder_ViewBinding.unbindViews((FollowFeedbackPicAdapter$ViewHolder_ViewBinding) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
