/*
 * Resumes an intercepted RangeSeekBar call that takes two floats, unboxing both captured values
 * and passing them, with the target and the join point, to refFloatPairAroundBody.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar method. */
public class RangeSeekBarRefFloatPairAspect extends AroundClosure {
    public RangeSeekBarRefFloatPairAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Argument order is kept: slot 1 is the first float and slot 2 the second.
        RangeSeekBar.refFloatPairAroundBody((RangeSeekBar) state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
