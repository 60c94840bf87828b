/*
 * Resumes QueryHireLifeBillPresenter.fillAuditStateAdapter for AspectJ around advice, using the
 * presenter and join point captured at construction.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryHireLifeBillVoidClosureThree extends AroundClosure {
    public QueryHireLifeBillVoidClosureThree(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must hold the JoinPoint, because the body method receives it as its last
        // parameter.
        QueryHireLifeBillPresenter.fillAuditStateAdapter((QueryHireLifeBillPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
