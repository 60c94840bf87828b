/*
 * Unboxes the float at state[1], passes it with the picker and join point to
 * TimePickerView.scaleFloat, and boxes the float result back into an Object.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around closure for the woven TimePickerView single-float call. */
public class TimePickerFloatCall extends AroundClosure {
    public TimePickerFloatCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The round trip through Conversions lets run keep its Object return type.
        return Conversions
                .floatObject(TimePickerView.scaleFloat((TimePickerView) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
