package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryKCall extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryKCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is unused; the captured tracker and join point alone drive the call.
        return PickerAspect.PickerTracker.queryKCall_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
