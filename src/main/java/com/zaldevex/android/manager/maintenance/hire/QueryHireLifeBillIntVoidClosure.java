/*
 * Resumes an intercepted fetchDeliveryPage call on QueryHireLifeBillPresenter for AspectJ around
 * advice, passing the stored int argument back unboxed.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QueryHireLifeBillIntVoidClosure extends AroundClosure {
    public QueryHireLifeBillIntVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueryHireLifeBillPresenter.fetchDeliveryPage((QueryHireLifeBillPresenter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        // The wrapped method is void, so run hands null back to the advice.
        return null;
    }
}
