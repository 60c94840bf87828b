/*
 * Lets AspectJ around advice proceed into the click body of the nested MyOnClickListener. The
 * listener instance, not the activity, sits in state[0], followed by the clicked View and the join
 * point.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleActivityInnerViewAspect2 extends AroundClosure {
    public AddArticleActivityInnerViewAspect2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddArticleActivity.MyOnClickListener listener = (AddArticleActivity.MyOnClickListener) state[0];
        View view = (View) state[1];
        AddArticleActivity.MyOnClickListener.handlePhotoClick(listener, view, (JoinPoint) state[2]);
        // handlePhotoClick is void, so null goes back to the advice.
        return null;
    }
}
