/*
 * AspectJ around-closure that returns SearchSubActivity.refreshData for the activity and join
 * point captured in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivityRefreshDataAdvice extends AroundClosure {

    public SearchSubActivityRefreshDataAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        // The helper's return value is passed back unchanged, and args is ignored.
        return SearchSubActivity.refreshData(activity, joinPoint);
    }
}
