/*
 * Resumes an intercepted no-argument RangeSeekBar.SavedState call that returns a float, boxing the
 * result of floatGetFourthAroundBody for the advice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.SavedState method. */
public class SavedStateFloatGetFourthAspect extends AroundClosure {
    public SavedStateFloatGetFourthAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds the target, then the join point. Args are ignored.
        return Conversions.floatObject(RangeSeekBar.SavedState.floatGetFourthAroundBody((RangeSeekBar.SavedState) state[0], (JoinPoint) state[1]));
    }
}
