package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class VoidQueryS extends  org.aspectj.runtime.internal.AroundClosure {
    public VoidQueryS(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result passes through unboxed; slot 0 must hold a PickerTracker or the cast throws.
        return PickerAspect.PickerTracker.voidQueryS_aroundBody((PickerAspect.PickerTracker) state[0], (JoinPoint) state[1]);
    }
}
