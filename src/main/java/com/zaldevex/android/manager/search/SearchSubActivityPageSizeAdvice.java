/*
 * AspectJ around-closure that returns SearchSubActivity.getPageSize for the activity and join
 * point in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchSubActivityPageSizeAdvice extends AroundClosure {

    public SearchSubActivityPageSizeAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        // The primitive page size is boxed with Conversions.intObject, so a size of 20 is returned
        // as Integer 20.
        return Conversions.intObject(SearchSubActivity.getPageSize(activity, joinPoint));
    }
}
