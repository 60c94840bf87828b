/*
 * Replays a woven call that takes an int and a PickerListener by passing the captured state to the
 * matching static body method and returning its result.
 */
package com.zaldevex.android.manager.pickerview;

import com.zaldevex.android.manager.pickerview.tools.PickerListener;

import org.aspectj.lang.JoinPoint;

/**
 * Around-closure that runs the woven method body with the captured state.
 */
public class PickerListenerCheck extends  org.aspectj.runtime.internal.AroundClosure {
    public PickerListenerCheck(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the int in boxed form and is unboxed before the call; the order is tracker,
        // int, listener, join point.
        return PickerAspect.PickerTracker.pickerListenerCheck_aroundBody((PickerAspect.PickerTracker) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (PickerListener) state[2], (JoinPoint) state[3]);
    }
}
