package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class BoolQueryW extends  org.aspectj.runtime.internal.AroundClosure {
    public BoolQueryW(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Boxes the boolean result for run; a reordered state array would fail at the casts.
        return org.aspectj.runtime.internal.Conversions.booleanObject(PickerAspect.PickerTracker.boolQueryW_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
