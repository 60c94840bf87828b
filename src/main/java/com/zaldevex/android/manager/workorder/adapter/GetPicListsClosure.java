/*
 * Lets the around advice resume the picture-list accessor: run takes the adapter and the join
 * point from the state array and returns the adapter's stored list.
 */
package com.zaldevex.android.manager.workorder.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPicListsClosure extends AroundClosure {
    public GetPicListsClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return FollowFeedbackPicAdapter.getPicLists((FollowFeedbackPicAdapter) objArr2[0], (JoinPoint) objArr2[1]);
    }
}
