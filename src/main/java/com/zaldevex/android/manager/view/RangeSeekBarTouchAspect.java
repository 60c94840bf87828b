/*
 * Resumes an intercepted RangeSeekBar.Thumb call that takes a MotionEvent and returns a boolean,
 * boxing the result of touchAroundBody for the advice.
 */
package com.zaldevex.android.manager.view;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarTouchAspect extends AroundClosure {
    public RangeSeekBarTouchAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must hold the MotionEvent and slot 2 the join point.
        return Conversions.booleanObject(RangeSeekBar.Thumb.touchAroundBody((RangeSeekBar.Thumb) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
