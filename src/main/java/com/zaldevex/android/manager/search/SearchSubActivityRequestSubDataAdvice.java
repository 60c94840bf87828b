/*
 * AspectJ around-closure that returns SearchSubActivity.requestSubData for the captured activity,
 * string and join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivityRequestSubDataAdvice extends AroundClosure {

    public SearchSubActivityRequestSubDataAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        // The string in slot 1 is passed on as-is, including a null, and the result is returned
        // unchanged.
        String text = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return SearchSubActivity.requestSubData(activity, text, joinPoint);
    }
}
