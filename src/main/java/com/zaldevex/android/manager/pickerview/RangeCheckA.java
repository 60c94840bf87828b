/*
 * Replays a woven call that takes two int arguments by unboxing them from the captured state and
 * passing them, with the tracker and join point, to the matching body method.
 */
package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class RangeCheckA extends  org.aspectj.runtime.internal.AroundClosure {
    public RangeCheckA(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickerAspect.PickerTracker.rangeCheckA_aroundBody((PickerAspect.PickerTracker) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
