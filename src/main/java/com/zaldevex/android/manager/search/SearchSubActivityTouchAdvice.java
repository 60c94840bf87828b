/*
 * AspectJ around-closure that returns SearchSubActivity.onTouchEventBody for a captured activity,
 * MotionEvent and join point.
 */
package com.zaldevex.android.manager.search;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchSubActivityTouchAdvice extends AroundClosure {

    public SearchSubActivityTouchAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        // The touch event comes from slot 1 and the join point from slot 2.
        MotionEvent event = (MotionEvent)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        // The primitive boolean result is boxed with Conversions.booleanObject, because run can
        // only return an Object.
        return Conversions.booleanObject(SearchSubActivity.onTouchEventBody(activity, event, joinPoint));
    }
}
