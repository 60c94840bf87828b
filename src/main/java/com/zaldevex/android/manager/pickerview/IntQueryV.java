package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class IntQueryV extends  org.aspectj.runtime.internal.AroundClosure {
    public IntQueryV(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the tracker and slot 1 the join point; the int result is boxed.
        return org.aspectj.runtime.internal.Conversions.intObject(PickerAspect.PickerTracker.intQueryV_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
