/*
 * Resumes an intercepted RangeSeekBar.SavedState call that takes a float and returns a float,
 * unboxing the stored argument for floatAroundBody and boxing its result.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.SavedState method. */
public class SavedStateFloatAspect extends AroundClosure {
    public SavedStateFloatAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects the target, the boxed float and the join point, in that order.
        return Conversions.floatObject(RangeSeekBar.SavedState.floatAroundBody((RangeSeekBar.SavedState) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
