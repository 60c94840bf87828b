/*
 * Resumes an intercepted RangeSeekBar.Thumb call that takes one float and returns nothing, by
 * unboxing slot 1 and calling floatVoidAroundBody with the captured target.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarFloatVoidAspect extends AroundClosure {
    public RangeSeekBarFloatVoidAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 must hold the join point.
        RangeSeekBar.Thumb.floatVoidAroundBody((RangeSeekBar.Thumb) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
