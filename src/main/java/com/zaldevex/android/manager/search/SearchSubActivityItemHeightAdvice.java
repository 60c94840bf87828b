/*
 * AspectJ around-closure that returns SearchSubActivity.getItemHeight for a captured activity, int
 * argument and join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchSubActivityItemHeightAdvice extends AroundClosure {

    public SearchSubActivityItemHeightAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        // The int argument is unboxed from slot 1, and the int result is boxed again with
        // intObject before it is returned.
        int value = Conversions.intValue(state[1]);
        JoinPoint joinPoint = (JoinPoint)state[2];
        return Conversions.intObject(SearchSubActivity.getItemHeight(activity, value, joinPoint));
    }
}
