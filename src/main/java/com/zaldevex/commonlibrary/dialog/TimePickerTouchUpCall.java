/*
 * Replays a touch-up by calling TimePickerView.onTouchUp with the captured picker, MotionEvent and
 * join point, then returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven TimePickerView touch-up call. */
public class TimePickerTouchUpCall extends AroundClosure {
    public TimePickerTouchUpCall(Object[] state) {
        super(state);
    }

    /**
     * Only the constructor's state is used, and run's args are ignored.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TimePickerView.onTouchUp((TimePickerView) state[0], (MotionEvent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
