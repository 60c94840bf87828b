/*
 * AspectJ around-closure that returns SearchSubActivity.findTypeItem for the captured activity,
 * string and join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivityFindTypeItemAdvice extends AroundClosure {

    public SearchSubActivityFindTypeItemAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        String text = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        // The result of findTypeItem is returned as-is, and the args array is never read.
        return SearchSubActivity.findTypeItem(activity, text, joinPoint);
    }
}
