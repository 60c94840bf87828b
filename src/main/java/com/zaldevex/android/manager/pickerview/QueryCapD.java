package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryCapD extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryCapD(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned as is; the tracker sits in slot 0, the join point in slot 1.
        return PickerAspect.PickerTracker.queryCapD_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
