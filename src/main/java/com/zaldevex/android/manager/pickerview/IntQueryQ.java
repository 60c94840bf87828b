package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class IntQueryQ extends  org.aspectj.runtime.internal.AroundClosure {
    public IntQueryQ(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the tracker from slot 0 and the join point from slot 1, then boxes the int result
        // for run.
        return org.aspectj.runtime.internal.Conversions.intObject(PickerAspect.PickerTracker.intQueryQ_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
