/*
 * Resumes an intercepted no-argument RangeSeekBar.Thumb call that returns a float, boxing the
 * value floatGetAroundBody returns so the advice receives it as an Object.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarFloatGetAspect extends AroundClosure {
    public RangeSeekBarFloatGetAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only two slots are read: the target and the join point.
        return Conversions.floatObject(RangeSeekBar.Thumb.floatGetAroundBody((RangeSeekBar.Thumb) state[0], (JoinPoint) state[1]));
    }
}
