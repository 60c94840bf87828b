package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryQ extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryQ(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned unchanged; slot 0 must hold a PickerTracker, slot 1 a JoinPoint.
        return PickerAspect.PickerTracker.queryQ_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
