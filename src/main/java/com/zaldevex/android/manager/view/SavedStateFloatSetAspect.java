/*
 * Resumes an intercepted RangeSeekBar.SavedState call that takes a float and returns a float,
 * unboxing the stored argument for floatSetAroundBody and boxing its result.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.SavedState method. */
public class SavedStateFloatSetAspect extends AroundClosure {
    public SavedStateFloatSetAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects three slots: the target, the boxed float and the join point.
        return Conversions.floatObject(RangeSeekBar.SavedState.floatSetAroundBody((RangeSeekBar.SavedState) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
