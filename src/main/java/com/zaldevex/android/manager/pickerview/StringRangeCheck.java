package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class StringRangeCheck extends  org.aspectj.runtime.internal.AroundClosure {
    public StringRangeCheck(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two String arguments sit in slots 1 and 2, between the tracker and the trailing join
        // point.
        return PickerAspect.PickerTracker.stringRangeCheck_aroundBody((PickerAspect.PickerTracker) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
