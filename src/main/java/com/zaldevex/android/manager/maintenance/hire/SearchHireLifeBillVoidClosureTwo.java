/*
 * Resumes SearchHireLifeBillActivity.performOtherActionBody for AspectJ around advice, using the
 * activity and join point captured at construction.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHireLifeBillVoidClosureTwo extends AroundClosure {
    public SearchHireLifeBillVoidClosureTwo(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Only the stored state is read. The args handed to run are ignored.
        Object[] state = this.state;
        SearchHireLifeBillActivity.performOtherActionBody((SearchHireLifeBillActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
