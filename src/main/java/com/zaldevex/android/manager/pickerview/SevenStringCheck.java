/*
 * Replays a woven call that takes six String arguments by passing them from the captured state to
 * the matching body method along with the tracker and join point.
 */
package com.zaldevex.android.manager.pickerview;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class SevenStringCheck extends  org.aspectj.runtime.internal.AroundClosure {
    public SevenStringCheck(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 to 6 are the strings in call order and slot 7 is the join point.
        return PickerAspect.PickerTracker.sevenStringCheck_aroundBody((PickerAspect.PickerTracker) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (JoinPoint) state[7]);
    }
}
