/*
 * AspectJ around-closure that returns the result of SearchAllActivity.findTypeId for the captured
 * activity, text and join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityFindTypeIdAdvice extends AroundClosure {

    public SearchAllActivityFindTypeIdAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        String text = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        // The helper's result is passed straight back as the proceed value, without any
        // conversion.
        return SearchAllActivity.findTypeId(activity, text, joinPoint);
    }
}
