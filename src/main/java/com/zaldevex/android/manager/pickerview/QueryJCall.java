package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryJCall extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryJCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is returned unchanged; the tracker and the join point fill slots 0 and
        // 1.
        return PickerAspect.PickerTracker.queryJCall_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
