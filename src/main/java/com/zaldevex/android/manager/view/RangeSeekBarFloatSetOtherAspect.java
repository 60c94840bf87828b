/*
 * Resumes a second RangeSeekBar.Thumb call that takes one float and returns one, unboxing the
 * stored argument for floatSetOtherAroundBody and boxing its result.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarFloatSetOtherAspect extends AroundClosure {
    public RangeSeekBarFloatSetOtherAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The incoming args array is ignored, and all values come from state.
        return Conversions.floatObject(RangeSeekBar.Thumb.floatSetOtherAroundBody((RangeSeekBar.Thumb) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
