/*
 * AspectJ around-closure that forwards a captured click to
 * SearchAllActivity.IntentOnClickListener.handleClick, passing the listener, the view and the join
 * point.
 */
package com.zaldevex.android.manager.search;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityClickAdvice extends AroundClosure {

    public SearchAllActivityClickAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the listener rather than an activity, and the clicked view and join point
        // follow; args is not read.
        Object[] state = this.state;
        SearchAllActivity.IntentOnClickListener listener = (SearchAllActivity.IntentOnClickListener)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        SearchAllActivity.IntentOnClickListener.handleClick(listener, view, joinPoint);
        return null;
    }
}
