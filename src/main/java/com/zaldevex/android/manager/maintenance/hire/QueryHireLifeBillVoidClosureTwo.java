/*
 * Resumes QueryHireLifeBillPresenter.initAuditStateItems for AspectJ around advice, using the
 * presenter and join point captured at construction.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryHireLifeBillVoidClosureTwo extends AroundClosure {
    public QueryHireLifeBillVoidClosureTwo(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueryHireLifeBillPresenter.initAuditStateItems((QueryHireLifeBillPresenter) state[0], (JoinPoint) state[1]);
        // Returns null because the wrapped method has no result.
        return null;
    }
}
