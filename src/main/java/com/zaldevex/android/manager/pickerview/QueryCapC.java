package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryCapC extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryCapC(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects exactly two captured slots in fixed order: the tracker at 0, the join point at
        // 1.
        return PickerAspect.PickerTracker.queryCapC_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
