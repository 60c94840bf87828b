package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryY extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryY(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns the body's result unchanged; the captured state must be tracker first, join
        // point second.
        return PickerAspect.PickerTracker.queryY_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
