/*
 * Lets MethodExecutionAspect's around advice resume the adapter's bind step. The state array holds
 * the adapter, the view holder, the boxed position and the join point in that order, and run
 * unpacks them by index and calls the static bind body.
 */
package com.zaldevex.android.manager.workorder.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindViewHolderClosure extends AroundClosure {
    public BindViewHolderClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        FollowFeedbackPicAdapter followFeedbackPicAdapter = (FollowFeedbackPicAdapter) objArr2[0];
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr2[1];
        // The position was boxed with Conversions.intObject in onBindViewHolder and is unboxed
        // here.
        int intValue = Conversions.intValue(objArr2[2]);
        FollowFeedbackPicAdapter.bindViewHolder(followFeedbackPicAdapter, viewHolder, intValue, (JoinPoint) objArr2[3]);
        return null;
    }
}
