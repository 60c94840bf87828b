/*
 * Resumes the adapter's view-holder creation from inside MethodExecutionAspect's around advice. It
 * unpacks the adapter, the parent group, the boxed view type and the join point from the state
 * array by index, and returns the new holder to the advice.
 */
package com.zaldevex.android.manager.workorder.adapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateViewHolderClosure extends AroundClosure {
    public CreateViewHolderClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        FollowFeedbackPicAdapter followFeedbackPicAdapter = (FollowFeedbackPicAdapter) objArr2[0];
        ViewGroup viewGroup = (ViewGroup) objArr2[1];
        int intValue = Conversions.intValue(objArr2[2]);
        return FollowFeedbackPicAdapter.createViewHolder(followFeedbackPicAdapter, viewGroup, intValue, (JoinPoint) objArr2[3]);
    }
}
