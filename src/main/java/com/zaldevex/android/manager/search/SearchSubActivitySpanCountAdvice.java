/*
 * AspectJ around-closure that returns SearchSubActivity.getSpanCount for the activity and join
 * point in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchSubActivitySpanCountAdvice extends AroundClosure {

    public SearchSubActivitySpanCountAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        // The int span count is boxed through Conversions.intObject; for example, a count of 4 is
        // returned as Integer 4.
        return Conversions.intObject(SearchSubActivity.getSpanCount(activity, joinPoint));
    }
}
