package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class BoolQueryV extends  org.aspectj.runtime.internal.AroundClosure {
    public BoolQueryV(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean result is boxed because run must return Object; state holds tracker, then
        // join point.
        return org.aspectj.runtime.internal.Conversions.booleanObject(PickerAspect.PickerTracker.boolQueryV_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
