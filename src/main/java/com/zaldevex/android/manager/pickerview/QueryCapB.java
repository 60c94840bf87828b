package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryCapB extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryCapB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Passes the body's result through untouched; only the captured state, not args, drives
        // the call.
        return PickerAspect.PickerTracker.queryCapB_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
