package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryN extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryN(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Passes the result through as is; only the captured state slots are read.
        return PickerAspect.PickerTracker.queryN_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
