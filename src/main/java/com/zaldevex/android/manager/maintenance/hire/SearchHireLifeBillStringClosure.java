/*
 * Resumes SearchHireLifeBillActivity.applyIndexedTextBody for AspectJ around advice. The name
 * mentions only a String, yet it also restores a boxed int.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchHireLifeBillStringClosure extends AroundClosure {
    public SearchHireLifeBillStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order is activity, boxed int, String, join point. The int is unboxed through
        // Conversions before the call.
        Object[] state = this.state;
        SearchHireLifeBillActivity.applyIndexedTextBody((SearchHireLifeBillActivity) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
