package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class IntQueryR extends  org.aspectj.runtime.internal.AroundClosure {
    public IntQueryR(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are ignored; only the captured state supplies the tracker and
        // join point.
        return org.aspectj.runtime.internal.Conversions.intObject(PickerAspect.PickerTracker.intQueryR_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
