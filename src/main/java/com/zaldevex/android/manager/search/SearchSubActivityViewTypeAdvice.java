/*
 * AspectJ around-closure that returns SearchSubActivity.getViewType for the activity and join
 * point in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchSubActivityViewTypeAdvice extends AroundClosure {

    public SearchSubActivityViewTypeAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        // The int view type is boxed with Conversions.intObject; for example, 1 is returned as
        // Integer 1.
        return Conversions.intObject(SearchSubActivity.getViewType(activity, joinPoint));
    }
}
