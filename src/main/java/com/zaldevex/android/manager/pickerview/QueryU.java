package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryU extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryU(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run parameter goes unused; the call depends only on the two captured state slots.
        return PickerAspect.PickerTracker.queryU_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
