/*
 * Resumes another no-argument RangeSeekBar.SavedState call that returns a float, boxing what
 * floatGetOtherAroundBody returns so the advice gets an Object.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.SavedState method. */
public class SavedStateFloatGetOtherAspect extends AroundClosure {
    public SavedStateFloatGetOtherAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects the target in slot 0 and the join point in slot 1.
        return Conversions.floatObject(RangeSeekBar.SavedState.floatGetOtherAroundBody((RangeSeekBar.SavedState) state[0], (JoinPoint) state[1]));
    }
}
