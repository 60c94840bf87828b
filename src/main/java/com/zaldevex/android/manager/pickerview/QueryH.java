package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryH extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryH(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns the body's result unchanged; only the two captured state slots are read.
        return PickerAspect.PickerTracker.queryH_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
