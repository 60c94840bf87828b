package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class IntQueryT extends  org.aspectj.runtime.internal.AroundClosure {
    public IntQueryT(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed for run; the captured state supplies the tracker, then the join
        // point.
        return org.aspectj.runtime.internal.Conversions.intObject(PickerAspect.PickerTracker.intQueryT_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
