/*
 * Replays a state reset by calling TimePickerView.resetState with the captured picker and join
 * point, and run then returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven TimePickerView state reset. */
public class TimePickerResetStateCall extends AroundClosure {
    public TimePickerResetStateCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Args given to run are ignored, and the state array supplies both values.
        TimePickerView.resetState((TimePickerView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
