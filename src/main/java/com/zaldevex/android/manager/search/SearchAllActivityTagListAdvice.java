/*
 * AspectJ around-closure that returns SearchAllActivity.getTagList for the captured activity and
 * join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityTagListAdvice extends AroundClosure {

    public SearchAllActivityTagListAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        // Only state slots 0 and 1 are read, and the result passes back unchanged.
        return SearchAllActivity.getTagList(activity, joinPoint);
    }
}
