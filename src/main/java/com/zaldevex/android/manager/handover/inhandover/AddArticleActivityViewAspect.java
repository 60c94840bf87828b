/*
 * Lets AspectJ around advice proceed into AddArticleActivity.handleViewClick, reading the
 * activity, the clicked View and the join point from state slots 0 to 2.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleActivityViewAspect extends AroundClosure {
    public AddArticleActivityViewAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddArticleActivity activity = (AddArticleActivity) state[0];
        View view = (View) state[1];
        AddArticleActivity.handleViewClick(activity, view, (JoinPoint) state[2]);
        // handleViewClick is void, so null is returned to the advice.
        return null;
    }
}
