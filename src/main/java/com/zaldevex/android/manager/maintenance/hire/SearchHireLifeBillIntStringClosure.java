/*
 * Resumes SearchHireLifeBillActivity.handleIndexedTextBody for AspectJ around advice, with the
 * stored int and String arguments restored to their types.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchHireLifeBillIntStringClosure extends AroundClosure {
    public SearchHireLifeBillIntStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots hold the activity, a boxed int, a String and the join point, in that order.
        // Any other order breaks the casts.
        Object[] state = this.state;
        SearchHireLifeBillActivity.handleIndexedTextBody((SearchHireLifeBillActivity) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
