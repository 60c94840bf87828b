/*
 * Resumes an intercepted RangeSeekBar.Thumb call that takes a float and returns a float. The
 * captured float is unboxed and passed to floatSetAroundBody, and the result is boxed again.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarFloatSetAspect extends AroundClosure {
    public RangeSeekBarFloatSetAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects three slots: the target, the boxed float and the join point.
        return Conversions.floatObject(RangeSeekBar.Thumb.floatSetAroundBody((RangeSeekBar.Thumb) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
