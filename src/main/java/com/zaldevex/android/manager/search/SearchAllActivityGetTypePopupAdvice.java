/*
 * AspectJ around-closure that returns SearchAllActivity.getTypePopup for the activity and join
 * point kept in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityGetTypePopupAdvice extends AroundClosure {

    public SearchAllActivityGetTypePopupAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is cast to the activity and slot 1 to JoinPoint, and the args array is never
        // consulted.
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        return SearchAllActivity.getTypePopup(activity, joinPoint);
    }
}
