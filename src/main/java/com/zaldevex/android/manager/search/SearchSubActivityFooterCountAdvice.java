/*
 * AspectJ around-closure that returns SearchSubActivity.getFooterCount for the activity and join
 * point in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivityFooterCountAdvice extends AroundClosure {

    public SearchSubActivityFooterCountAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        // The result is returned without Conversions boxing, unlike the int-returning closures.
        return SearchSubActivity.getFooterCount(activity, joinPoint);
    }
}
