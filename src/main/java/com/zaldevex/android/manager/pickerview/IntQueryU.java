package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class IntQueryU extends  org.aspectj.runtime.internal.AroundClosure {
    public IntQueryU(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; the int result from the captured call comes back boxed.
        return org.aspectj.runtime.internal.Conversions.intObject(PickerAspect.PickerTracker.intQueryU_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]));
    }
}
