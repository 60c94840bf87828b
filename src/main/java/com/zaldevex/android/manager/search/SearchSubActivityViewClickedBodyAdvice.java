/*
 * AspectJ around-closure that runs SearchSubActivity.onViewClickedBody with the activity, clicked
 * view and join point captured in its state.
 */
package com.zaldevex.android.manager.search;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivityViewClickedBodyAdvice extends AroundClosure {

    public SearchSubActivityViewClickedBodyAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is activity, view, join point; the args array is ignored and run returns
        // null.
        SearchSubActivity activity = (SearchSubActivity)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        SearchSubActivity.onViewClickedBody(activity, view, joinPoint);
        return null;
    }
}
