/*
 * AspectJ around-closure that returns SearchAllActivity.readSearchType for the activity and join
 * point in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityReadSearchTypeAdvice extends AroundClosure {

    public SearchAllActivityReadSearchTypeAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        // The value is returned untouched, so the advice receives exactly what readSearchType
        // produced.
        return SearchAllActivity.readSearchType(activity, joinPoint);
    }
}
