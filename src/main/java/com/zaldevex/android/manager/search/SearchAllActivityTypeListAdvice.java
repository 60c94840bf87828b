/*
 * AspectJ around-closure that returns SearchAllActivity.getTypeList for the activity and join
 * point stored in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityTypeListAdvice extends AroundClosure {

    public SearchAllActivityTypeListAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        // Only state slots 0 and 1 are used; the args array handed to run is ignored.
        return SearchAllActivity.getTypeList(activity, joinPoint);
    }
}
