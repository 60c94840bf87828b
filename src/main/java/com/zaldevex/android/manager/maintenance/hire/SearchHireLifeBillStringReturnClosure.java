/*
 * Lets AspectJ around advice proceed into SearchHireLifeBillActivity.resolveTextBody with the
 * stored String, returning its result unchanged.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHireLifeBillStringReturnClosure extends AroundClosure {
    public SearchHireLifeBillStringReturnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 1 must be a String or null, and slot 2 the join point.
        Object[] state = this.state;
        return SearchHireLifeBillActivity.resolveTextBody((SearchHireLifeBillActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
