/*
 * Resumes a second RangeSeekBar.SavedState call with one float in and one float out, unboxing slot
 * 1 for floatSetOtherAroundBody and boxing the value it returns.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.SavedState method. */
public class SavedStateFloatSetOtherAspect extends AroundClosure {
    public SavedStateFloatSetOtherAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point must sit in slot 2, after the target and the float.
        return Conversions.floatObject(RangeSeekBar.SavedState.floatSetOtherAroundBody((RangeSeekBar.SavedState) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
