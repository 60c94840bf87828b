package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class BoolQueryK extends  org.aspectj.runtime.internal.AroundClosure {
    public BoolQueryK(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean result is boxed; the captured state must be the tracker followed by the join
        // point.
        return org.aspectj.runtime.internal.Conversions.booleanObject(PickerAspect.PickerTracker.boolQueryK_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
