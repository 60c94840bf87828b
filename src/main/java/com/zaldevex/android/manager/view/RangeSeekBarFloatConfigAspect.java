/*
 * Resumes an intercepted RangeSeekBar.Thumb call that takes one float, by unboxing the captured
 * argument and invoking floatConfigAroundBody on the captured target.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarFloatConfigAspect extends AroundClosure {
    public RangeSeekBarFloatConfigAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects three slots: the target, the boxed float and the join point.
        RangeSeekBar.Thumb.floatConfigAroundBody((RangeSeekBar.Thumb) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
