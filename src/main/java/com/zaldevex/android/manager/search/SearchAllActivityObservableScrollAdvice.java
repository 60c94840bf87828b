/*
 * AspectJ around-closure that replays SearchAllActivity.onObservableScrollBody with a captured
 * activity, two int values and the join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchAllActivityObservableScrollAdvice extends AroundClosure {

    public SearchAllActivityObservableScrollAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        // The two ints are held boxed in slots 1 and 2 and are unboxed in that order, so swapping
        // the slots would pass the values in reverse.
        int firstValue = Conversions.intValue(state[1]);
        int secondValue = Conversions.intValue(state[2]);
        // Here the join point sits in the fourth slot, after both ints.
        JoinPoint joinPoint = (JoinPoint)state[3];
        SearchAllActivity.onObservableScrollBody(activity, firstValue, secondValue, joinPoint);
        return null;
    }
}
