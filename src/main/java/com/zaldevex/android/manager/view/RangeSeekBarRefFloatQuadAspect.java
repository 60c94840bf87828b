/*
 * Resumes an intercepted RangeSeekBar call that takes three floats and an int, unboxing them from
 * the captured state and invoking refFloatQuadAroundBody.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar method. */
public class RangeSeekBarRefFloatQuadAspect extends AroundClosure {
    public RangeSeekBarRefFloatQuadAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 to 3 are unboxed as float and slot 4 as int, so the state array must be filled
        // in that order.
        RangeSeekBar.refFloatQuadAroundBody((RangeSeekBar) state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
