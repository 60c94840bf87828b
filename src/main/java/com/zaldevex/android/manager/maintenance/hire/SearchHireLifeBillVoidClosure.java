/*
 * Resumes SearchHireLifeBillActivity.performActionBody for AspectJ around advice, using the
 * activity and join point captured at construction.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHireLifeBillVoidClosure extends AroundClosure {
    public SearchHireLifeBillVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Returns null because the wrapped action is void.
        Object[] state = this.state;
        SearchHireLifeBillActivity.performActionBody((SearchHireLifeBillActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
