/*
 * Resumes an intercepted no-argument RangeSeekBar.SavedState call that returns a float, boxing
 * what floatGetFifthAroundBody yields for the advice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.SavedState method. */
public class SavedStateFloatGetFifthAspect extends AroundClosure {
    public SavedStateFloatGetFifthAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only two slots are read: the target and the join point.
        return Conversions.floatObject(RangeSeekBar.SavedState.floatGetFifthAroundBody((RangeSeekBar.SavedState) state[0], (JoinPoint) state[1]));
    }
}
