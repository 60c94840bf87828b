/*
 * Resumes QueryHireLifeBillPresenter.readDeliveryList for AspectJ around advice and returns its
 * result without conversion.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryHireLifeBillObjectReturnClosureTwo extends AroundClosure {
    public QueryHireLifeBillObjectReturnClosureTwo(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Arguments from proceed are ignored. The stored state supplies the presenter and join
        // point.
        Object[] state = this.state;
        return QueryHireLifeBillPresenter.readDeliveryList((QueryHireLifeBillPresenter) state[0], (JoinPoint) state[1]);
    }
}
