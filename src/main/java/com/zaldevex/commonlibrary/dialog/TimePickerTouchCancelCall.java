/*
 * Replays a touch cancel by passing the captured picker, MotionEvent and join point to
 * TimePickerView.onTouchCancel, then returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven TimePickerView touch-cancel call. */
public class TimePickerTouchCancelCall extends AroundClosure {
    public TimePickerTouchCancelCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is picker, MotionEvent, join point, the same as in the touch-down and
        // touch-up closures.
        TimePickerView.onTouchCancel((TimePickerView) state[0], (MotionEvent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
