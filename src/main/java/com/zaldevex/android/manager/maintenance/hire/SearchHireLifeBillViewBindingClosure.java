/*
 * Resumes SearchHireLifeBillActivity_ViewBinding.unbindBody for AspectJ around advice, using the
 * binding object and join point stored at construction.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHireLifeBillViewBindingClosure extends AroundClosure {
    public SearchHireLifeBillViewBindingClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the view binding, not the activity.
        Object[] state = this.state;
        SearchHireLifeBillActivity_ViewBinding.unbindBody((SearchHireLifeBillActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
