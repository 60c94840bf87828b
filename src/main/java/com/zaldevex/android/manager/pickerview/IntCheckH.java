package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class IntCheckH extends  org.aspectj.runtime.internal.AroundClosure {
    public IntCheckH(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 carries the int argument boxed and is unboxed before the call; the join point
        // follows in slot 2.
        return PickerAspect.PickerTracker.intCheckH_aroundBody((PickerAspect.PickerTracker) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
