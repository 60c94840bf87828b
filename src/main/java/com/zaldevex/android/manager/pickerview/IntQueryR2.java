package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class IntQueryR2 extends  org.aspectj.runtime.internal.AroundClosure {
    public IntQueryR2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Boxes the int result; the tracker comes from slot 0 and the join point from slot 1.
        return org.aspectj.runtime.internal.Conversions.intObject(PickerAspect.PickerTracker.intQueryR2_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
