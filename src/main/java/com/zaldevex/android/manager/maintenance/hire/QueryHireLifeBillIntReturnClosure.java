/*
 * Lets AspectJ around advice proceed into QueryHireLifeBillPresenter.readPageNum. The int result
 * is boxed because run must return an Object.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QueryHireLifeBillIntReturnClosure extends AroundClosure {
    public QueryHireLifeBillIntReturnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the presenter and slot 1 the join point. The args given to run play no
        // part.
        Object[] state = this.state;
        return Conversions.intObject(QueryHireLifeBillPresenter.readPageNum((QueryHireLifeBillPresenter) state[0], (JoinPoint) state[1]));
    }
}
