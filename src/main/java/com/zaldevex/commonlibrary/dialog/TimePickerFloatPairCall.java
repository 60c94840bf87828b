/*
 * Unboxes two floats from state[1] and state[2], passes them with the picker and join point to
 * TimePickerView.clampFloat, and boxes the float result.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around closure for the woven TimePickerView two-float call. */
public class TimePickerFloatPairCall extends AroundClosure {
    public TimePickerFloatPairCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The float order is kept: state[1] becomes the first float argument and state[2] the
        // second.
        return Conversions.floatObject(
                TimePickerView.clampFloat((TimePickerView) state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint) state[3]));
    }
}
