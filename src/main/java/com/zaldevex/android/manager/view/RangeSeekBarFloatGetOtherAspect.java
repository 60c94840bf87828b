/*
 * Resumes another intercepted no-argument RangeSeekBar.Thumb call that returns a float, boxing the
 * result of floatGetOtherAroundBody so proceed can hand it back as an Object.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarFloatGetOtherAspect extends AroundClosure {
    public RangeSeekBarFloatGetOtherAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds the target, then the join point.
        return Conversions.floatObject(RangeSeekBar.Thumb.floatGetOtherAroundBody((RangeSeekBar.Thumb) state[0], (JoinPoint) state[1]));
    }
}
