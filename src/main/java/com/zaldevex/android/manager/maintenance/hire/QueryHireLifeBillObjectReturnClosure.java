/*
 * Lets AspectJ around advice proceed into QueryHireLifeBillPresenter.readView and hands its result
 * back unchanged.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryHireLifeBillObjectReturnClosure extends AroundClosure {
    public QueryHireLifeBillObjectReturnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Expects the presenter at slot 0 and the join point at slot 1.
        Object[] state = this.state;
        return QueryHireLifeBillPresenter.readView((QueryHireLifeBillPresenter) state[0], (JoinPoint) state[1]);
    }
}
