package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryZ extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryZ(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run parameter is ignored; the tracker and join point come only from the captured
        // state.
        return PickerAspect.PickerTracker.queryZ_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
