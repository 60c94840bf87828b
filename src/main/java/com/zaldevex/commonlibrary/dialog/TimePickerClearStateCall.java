/*
 * Replays a state clear by calling TimePickerView.clearState with the captured picker and join
 * point, then returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven TimePickerView state clear. */
public class TimePickerClearStateCall extends AroundClosure {
    public TimePickerClearStateCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads indices 0 and 1 only, and run's args are unused.
        TimePickerView.clearState((TimePickerView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
