/*
 * Resumes QueryHireLifeBillPresenter.fillDropDown for AspectJ around advice, using the presenter
 * and join point captured at construction.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryHireLifeBillVoidClosureFour extends AroundClosure {
    public QueryHireLifeBillVoidClosureFour(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Only the constructor's state is read. The presenter must sit at slot 0, or the cast
        // fails.
        Object[] state = this.state;
        QueryHireLifeBillPresenter.fillDropDown((QueryHireLifeBillPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
