/*
 * AspectJ around-closure that returns SearchSubActivity.resolveName for the captured activity,
 * string and join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivityResolveNameAdvice extends AroundClosure {

    public SearchSubActivityResolveNameAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        String text = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        // The helper's result becomes run's return value, and the args array is not read.
        return SearchSubActivity.resolveName(activity, text, joinPoint);
    }
}
