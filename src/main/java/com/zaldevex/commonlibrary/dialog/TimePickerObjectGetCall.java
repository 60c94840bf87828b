/*
 * Forwards a selection lookup to TimePickerView.getSelected with the picker and join point from
 * the state array, and returns its result unchanged.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven TimePickerView selection getter. */
public class TimePickerObjectGetCall extends AroundClosure {
    public TimePickerObjectGetCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No cast is applied to the returned value.
        return TimePickerView.getSelected((TimePickerView) state[0], (JoinPoint) state[1]);
    }
}
