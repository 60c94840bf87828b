/*
 * Replays a touch-down by calling TimePickerView.onTouchDown with the picker, MotionEvent and join
 * point held in the state array, then returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven TimePickerView touch-down call. */
public class TimePickerTouchDownCall extends AroundClosure {
    public TimePickerTouchDownCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A wrong type at any of the three indices throws ClassCastException.
        TimePickerView.onTouchDown((TimePickerView) state[0], (MotionEvent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
