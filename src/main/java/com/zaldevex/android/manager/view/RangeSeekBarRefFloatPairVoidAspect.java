/*
 * Resumes a second intercepted RangeSeekBar call that takes two floats, forwarding the unboxed
 * pair to refFloatPairVoidAroundBody and returning null to the advice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar method. */
public class RangeSeekBarRefFloatPairVoidAspect extends AroundClosure {
    public RangeSeekBarRefFloatPairVoidAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State needs four entries, with the join point in slot 3.
        RangeSeekBar.refFloatPairVoidAroundBody((RangeSeekBar) state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
