package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class IntQueryE extends  org.aspectj.runtime.internal.AroundClosure {
    public IntQueryE(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed for run's Object return; the tracker and join point come from
        // the captured state.
        return org.aspectj.runtime.internal.Conversions.intObject(PickerAspect.PickerTracker.intQueryE_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
