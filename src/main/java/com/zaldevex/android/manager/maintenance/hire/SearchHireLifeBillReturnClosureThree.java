/*
 * Lets AspectJ around advice proceed into SearchHireLifeBillActivity.obtainThirdResultBody and
 * returns its result unchanged.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHireLifeBillReturnClosureThree extends AroundClosure {
    public SearchHireLifeBillReturnClosureThree(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are not read. Only the captured state is used.
        Object[] state = this.state;
        return SearchHireLifeBillActivity.obtainThirdResultBody((SearchHireLifeBillActivity) state[0], (JoinPoint) state[1]);
    }
}
