/*
 * AspectJ around-closure that returns SearchSubActivity.getSelectedPosition for the activity and
 * join point in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchSubActivitySelectedPositionAdvice extends AroundClosure {

    public SearchSubActivitySelectedPositionAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        // The int position is boxed with Conversions.intObject so it can be returned as an Object;
        // for example, 0 becomes Integer 0.
        return Conversions.intObject(SearchSubActivity.getSelectedPosition(activity, joinPoint));
    }
}
