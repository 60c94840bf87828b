package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class IntQueryM extends  org.aspectj.runtime.internal.AroundClosure {
    public IntQueryM(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed for run's Object return; the state is tracker first, then join
        // point.
        return org.aspectj.runtime.internal.Conversions.intObject(PickerAspect.PickerTracker.intQueryM_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
