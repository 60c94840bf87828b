/*
 * AspectJ around-closure that returns SearchSubActivity.isLoading for the activity and join point
 * in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivityLoadingAdvice extends AroundClosure {

    public SearchSubActivityLoadingAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        // Unlike the int-returning closures, this result is returned without a Conversions call.
        return SearchSubActivity.isLoading(activity, joinPoint);
    }
}
