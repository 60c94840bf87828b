/*
 * Resumes an intercepted no-argument RangeSeekBar.SavedState call that returns a float, boxing the
 * result of floatGetAroundBody for the advice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.SavedState method. */
public class SavedStateFloatGetAspect extends AroundClosure {
    public SavedStateFloatGetAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the target from slot 0 and the join point from slot 1.
        return Conversions.floatObject(RangeSeekBar.SavedState.floatGetAroundBody((RangeSeekBar.SavedState) state[0], (JoinPoint) state[1]));
    }
}
