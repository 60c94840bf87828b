package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryLCall extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryLCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be a PickerTracker and slot 1 a JoinPoint, or the casts throw.
        return PickerAspect.PickerTracker.queryLCall_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
