/*
 * Resumes QueryHireLifeBillPresenter.initMenuHeaderItems for AspectJ around advice, using the
 * presenter and join point captured at construction.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryHireLifeBillVoidClosure extends AroundClosure {
    public QueryHireLifeBillVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueryHireLifeBillPresenter.initMenuHeaderItems((QueryHireLifeBillPresenter) state[0], (JoinPoint) state[1]);
        // null stands in the place of the void method's result.
        return null;
    }
}
