/*
 * Resumes an intercepted QueryHireLifeBillPresenter.writeTotalCount call for AspectJ around
 * advice. It unboxes the stored int argument and boxes the int result.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QueryHireLifeBillIntIntReturnClosure extends AroundClosure {
    public QueryHireLifeBillIntIntReturnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state holds the presenter, a boxed int and the join point, in that order. Reordering
        // them makes the casts fail.
        Object[] state = this.state;
        return Conversions.intObject(QueryHireLifeBillPresenter.writeTotalCount((QueryHireLifeBillPresenter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
