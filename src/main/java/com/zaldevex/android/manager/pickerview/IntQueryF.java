package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class IntQueryF extends  org.aspectj.runtime.internal.AroundClosure {
    public IntQueryF(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Boxes the int result; state order is tracker then join point, and the args parameter is
        // ignored.
        return org.aspectj.runtime.internal.Conversions.intObject(PickerAspect.PickerTracker.intQueryF_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
