package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class IntQueryY extends  org.aspectj.runtime.internal.AroundClosure {
    public IntQueryY(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed for run; the state must hold the tracker first and the join
        // point second.
        return org.aspectj.runtime.internal.Conversions.intObject(PickerAspect.PickerTracker.intQueryY_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
