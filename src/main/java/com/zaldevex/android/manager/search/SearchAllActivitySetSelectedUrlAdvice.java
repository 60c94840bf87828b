/*
 * AspectJ around-closure that calls SearchAllActivity.setSelectedUrl with the activity, string and
 * join point held in its state, and returns the result.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivitySetSelectedUrlAdvice extends AroundClosure {

    public SearchAllActivitySetSelectedUrlAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        String text = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        // run hands back the helper's return value, not the string that was passed in.
        return SearchAllActivity.setSelectedUrl(activity, text, joinPoint);
    }
}
