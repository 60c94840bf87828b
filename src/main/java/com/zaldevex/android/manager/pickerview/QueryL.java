package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class QueryL extends  org.aspectj.runtime.internal.AroundClosure {
    public QueryL(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result passes through as is; a state array in another order fails at the casts.
        return PickerAspect.PickerTracker.queryL_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
