/*
 * Forwards a bind call to TimePickerView.bindData with the picker, its ItemHolder and the join
 * point from the state array, and returns the result unchanged.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven TimePickerView bind call. */
public class TimePickerBindCall extends AroundClosure {
    public TimePickerBindCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The ItemHolder must be at index 1, between the picker and the join point.
        return TimePickerView.bindData((TimePickerView) state[0], (TimePickerView.ItemHolder) state[1], (JoinPoint) state[2]);
    }
}
