package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryT extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryT(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is fixed: tracker first, join point second; the body's result is returned as
        // is.
        return PickerAspect.PickerTracker.queryT_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
