package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class IntQueryX extends  org.aspectj.runtime.internal.AroundClosure {
    public IntQueryX(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads only the captured state, tracker then join point, and boxes the int result.
        return org.aspectj.runtime.internal.Conversions.intObject(PickerAspect.PickerTracker.intQueryX_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
