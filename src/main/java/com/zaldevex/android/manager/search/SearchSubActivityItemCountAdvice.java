/*
 * AspectJ around-closure that returns SearchSubActivity.getItemCount for a captured activity, int
 * argument and join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchSubActivityItemCountAdvice extends AroundClosure {

    public SearchSubActivityItemCountAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        int value = Conversions.intValue(state[1]);
        JoinPoint joinPoint = (JoinPoint)state[2];
        // The primitive result is boxed with Conversions.intObject because run must return an
        // Object; for example, a count of 3 becomes Integer 3.
        return Conversions.intObject(SearchSubActivity.getItemCount(activity, value, joinPoint));
    }
}
