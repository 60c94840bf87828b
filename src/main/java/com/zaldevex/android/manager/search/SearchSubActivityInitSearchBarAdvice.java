/*
 * AspectJ around-closure that runs SearchSubActivity.initSearchBar for the captured activity and
 * join point, then returns null.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivityInitSearchBarAdvice extends AroundClosure {

    public SearchSubActivityInitSearchBarAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both casts read the constructor's state, so a misordered array throws ClassCastException
        // here.
        SearchSubActivity activity = (SearchSubActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        SearchSubActivity.initSearchBar(activity, joinPoint);
        return null;
    }
}
