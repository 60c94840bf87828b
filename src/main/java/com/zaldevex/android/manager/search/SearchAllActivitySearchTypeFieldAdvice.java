/*
 * AspectJ around-closure that returns SearchAllActivity.setSearchTypeField for the captured
 * activity, string and join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivitySearchTypeFieldAdvice extends AroundClosure {

    public SearchAllActivitySearchTypeFieldAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        // The string comes from slot 1, and a null string passes the cast and reaches the helper
        // unchanged.
        String text = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return SearchAllActivity.setSearchTypeField(activity, text, joinPoint);
    }
}
