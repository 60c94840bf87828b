/*
 * Calls TimePickerView.dpToPx with the picker, a Context, a float unboxed from state[2] and the
 * join point, then boxes the int result for return.
 */
package com.zaldevex.commonlibrary.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around closure for the woven TimePickerView context/float to int call. */
public class TimePickerContextIntCall extends AroundClosure {
    public TimePickerContextIntCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Four entries are read in order: picker, Context, boxed float, join point.
        return Conversions.intObject(
                TimePickerView.dpToPx((TimePickerView) state[0], (Context) state[1], Conversions.floatValue(state[2]), (JoinPoint) state[3]));
    }
}
