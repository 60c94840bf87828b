/*
 * Resumes another RangeSeekBar.SavedState call with one float in and one float out, unboxing slot
 * 1 for floatFloatAroundBody and boxing the value it returns.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.SavedState method. */
public class SavedStateFloatFloatAspect extends AroundClosure {
    public SavedStateFloatFloatAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State must have three entries, with the join point last.
        return Conversions.floatObject(RangeSeekBar.SavedState.floatFloatAroundBody((RangeSeekBar.SavedState) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
