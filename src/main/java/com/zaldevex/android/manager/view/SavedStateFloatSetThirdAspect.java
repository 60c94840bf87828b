/*
 * Resumes a third RangeSeekBar.SavedState call that takes a float and returns a float, unboxing
 * the captured argument for floatSetThirdAroundBody and boxing its result.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.SavedState method. */
public class SavedStateFloatSetThirdAspect extends AroundClosure {
    public SavedStateFloatSetThirdAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State needs three entries in this order, and the args array is ignored.
        return Conversions.floatObject(RangeSeekBar.SavedState.floatSetThirdAroundBody((RangeSeekBar.SavedState) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
