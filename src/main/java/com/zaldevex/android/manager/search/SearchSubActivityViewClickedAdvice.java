/*
 * AspectJ around-closure that runs SearchSubActivity.onViewClicked with the activity, clicked view
 * and join point captured in its state.
 */
package com.zaldevex.android.manager.search;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivityViewClickedAdvice extends AroundClosure {

    public SearchSubActivityViewClickedAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        // The view comes from slot 1, and run returns null after the click handler finishes.
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        SearchSubActivity.onViewClicked(activity, view, joinPoint);
        return null;
    }
}
