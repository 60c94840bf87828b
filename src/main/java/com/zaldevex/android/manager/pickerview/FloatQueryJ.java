package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class FloatQueryJ extends  org.aspectj.runtime.internal.AroundClosure {
    public FloatQueryJ(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The float result is boxed for run's Object return; the args parameter is not consulted.
        return org.aspectj.runtime.internal.Conversions.floatObject(PickerAspect.PickerTracker.floatQueryJ_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
