package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class IntQueryW extends  org.aspectj.runtime.internal.AroundClosure {
    public IntQueryW(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed for run's Object return; a reordered state array fails at the
        // casts.
        return org.aspectj.runtime.internal.Conversions.intObject(PickerAspect.PickerTracker.intQueryW_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
