/*
 * AspectJ around-closure that runs SearchSubActivity.initAdapter for the captured activity and
 * join point, then returns null.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivityInitAdapterAdvice extends AroundClosure {

    public SearchSubActivityInitAdapterAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the activity first and the join point second.
        SearchSubActivity activity = (SearchSubActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        SearchSubActivity.initAdapter(activity, joinPoint);
        return null;
    }
}
