/*
 * Lets AspectJ around advice proceed into SearchHireLifeBillActivity.obtainResultBody and returns
 * its result as is.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHireLifeBillReturnClosure extends AroundClosure {
    public SearchHireLifeBillReturnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the activity and slot 1 the join point.
        Object[] state = this.state;
        return SearchHireLifeBillActivity.obtainResultBody((SearchHireLifeBillActivity) state[0], (JoinPoint) state[1]);
    }
}
