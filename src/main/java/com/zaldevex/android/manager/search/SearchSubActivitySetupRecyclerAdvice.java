/*
 * AspectJ around-closure that runs SearchSubActivity.setupRecycler for the captured activity and
 * join point, then returns null.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivitySetupRecyclerAdvice extends AroundClosure {

    public SearchSubActivitySetupRecyclerAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state must list the activity before the join point, or a cast fails.
        SearchSubActivity activity = (SearchSubActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        SearchSubActivity.setupRecycler(activity, joinPoint);
        return null;
    }
}
