/*
 * AspectJ around-closure that runs SearchAllActivity.initSearchCells for the captured activity and
 * join point, then returns null.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityInitSearchCellsAdvice extends AroundClosure {

    public SearchAllActivityInitSearchCellsAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        // Both values come from the constructor's state array, so that array must list the
        // activity before the join point.
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        SearchAllActivity.initSearchCells(activity, joinPoint);
        return null;
    }
}
