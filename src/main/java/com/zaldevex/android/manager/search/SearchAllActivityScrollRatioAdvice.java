/*
 * AspectJ around-closure that runs SearchAllActivity.updateScrollRatio with a captured activity,
 * two ints and the join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchAllActivityScrollRatioAdvice extends AroundClosure {

    public SearchAllActivityScrollRatioAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        // Both ints are stored boxed and unboxed with Conversions.intValue; for example, Integer
        // 120 and Integer 480 are passed as 120 and 480, in that order.
        int firstValue = Conversions.intValue(state[1]);
        int secondValue = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint)state[3];
        SearchAllActivity.updateScrollRatio(activity, firstValue, secondValue, joinPoint);
        // run returns null after the update call.
        return null;
    }
}
