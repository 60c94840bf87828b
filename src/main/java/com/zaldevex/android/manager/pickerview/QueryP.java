package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryP extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryP(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run parameter is ignored; the body sees only the captured tracker and join point.
        return PickerAspect.PickerTracker.queryP_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
