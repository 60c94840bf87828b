/*
 * Lets AspectJ around advice proceed into the click body of the nested DelOnClickListener. The
 * listener instance, not the activity, sits in state[0], followed by the clicked View and the join
 * point.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleActivityInnerViewAspect extends AroundClosure {
    public AddArticleActivityInnerViewAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddArticleActivity.DelOnClickListener listener = (AddArticleActivity.DelOnClickListener) state[0];
        View view = (View) state[1];
        AddArticleActivity.DelOnClickListener.handleDeleteClick(listener, view, (JoinPoint) state[2]);
        // handleDeleteClick is void, so null goes back to the advice.
        return null;
    }
}
