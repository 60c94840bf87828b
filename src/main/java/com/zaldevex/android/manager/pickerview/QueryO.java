package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryO extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryO(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed at tracker then join point; the result is not converted.
        return PickerAspect.PickerTracker.queryO_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
