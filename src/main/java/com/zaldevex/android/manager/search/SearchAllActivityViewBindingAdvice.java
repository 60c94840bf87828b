/*
 * AspectJ around-closure that runs SearchAllActivity_ViewBinding.unbindViews for a captured view
 * binding and its join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityViewBindingAdvice extends AroundClosure {

    public SearchAllActivityViewBindingAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the binding object rather than an activity, and run returns null after
        // unbindViews.
        SearchAllActivity_ViewBinding binding = (SearchAllActivity_ViewBinding)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        com.zaldevex.android.manager.search.SearchAllActivity_ViewBinding.unbindViews(binding, joinPoint);
        return null;
    }
}
