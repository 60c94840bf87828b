/*
 * Resumes an intercepted RangeSeekBar.SavedState call that takes an int and returns an int,
 * unboxing the stored argument for intSetAroundBody and boxing its result.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.SavedState method. */
public class SavedStateIntSetAspect extends AroundClosure {
    public SavedStateIntSetAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects the target, the boxed int and the join point, in that order.
        return Conversions.intObject(RangeSeekBar.SavedState.intSetAroundBody((RangeSeekBar.SavedState) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
