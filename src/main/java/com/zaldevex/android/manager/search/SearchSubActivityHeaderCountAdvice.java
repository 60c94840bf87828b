/*
 * AspectJ around-closure that returns SearchSubActivity.getHeaderCount for the activity and join
 * point in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivityHeaderCountAdvice extends AroundClosure {

    public SearchSubActivityHeaderCountAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        // The result is returned without any Conversions call, and only two state slots are read.
        return SearchSubActivity.getHeaderCount(activity, joinPoint);
    }
}
