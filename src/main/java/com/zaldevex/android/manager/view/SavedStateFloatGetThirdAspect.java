/*
 * Resumes a third no-argument RangeSeekBar.SavedState call that returns a float, boxing the result
 * of floatGetThirdAroundBody for the advice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.SavedState method. */
public class SavedStateFloatGetThirdAspect extends AroundClosure {
    public SavedStateFloatGetThirdAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the captured state is read, not the args passed to run.
        return Conversions.floatObject(RangeSeekBar.SavedState.floatGetThirdAroundBody((RangeSeekBar.SavedState) state[0], (JoinPoint) state[1]));
    }
}
