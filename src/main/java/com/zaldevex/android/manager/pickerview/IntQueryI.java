package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class IntQueryI extends  org.aspectj.runtime.internal.AroundClosure {
    public IntQueryI(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed for run; the tracker in slot 0 and the join point in slot 1 are
        // required.
        return org.aspectj.runtime.internal.Conversions.intObject(PickerAspect.PickerTracker.intQueryI_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
