/*
 * Replays an item update by calling TimePickerView.setItems with the picker, a raw List, an int
 * unboxed from state[2] and the join point, then returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around closure for the woven TimePickerView list setter. */
public class TimePickerListSetCall extends AroundClosure {
    public TimePickerListSetCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The List is cast as a raw type, so its element type is not checked here.
        TimePickerView.setItems((TimePickerView) state[0], (List) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
