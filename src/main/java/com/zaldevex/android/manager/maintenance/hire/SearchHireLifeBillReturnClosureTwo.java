/*
 * Lets AspectJ around advice proceed into SearchHireLifeBillActivity.obtainSecondResultBody and
 * returns its result unchanged.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHireLifeBillReturnClosureTwo extends AroundClosure {
    public SearchHireLifeBillReturnClosureTwo(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The activity at slot 0 and the join point at slot 1 come from the constructor's array.
        Object[] state = this.state;
        return SearchHireLifeBillActivity.obtainSecondResultBody((SearchHireLifeBillActivity) state[0], (JoinPoint) state[1]);
    }
}
