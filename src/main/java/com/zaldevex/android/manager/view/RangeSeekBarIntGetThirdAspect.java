/*
 * Resumes a third intercepted no-argument RangeSeekBar.Thumb call that returns an int, boxing the
 * result of intGetThirdAroundBody for the advice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarIntGetThirdAspect extends AroundClosure {
    public RangeSeekBarIntGetThirdAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State must hold the target in slot 0 and the join point in slot 1.
        return Conversions.intObject(RangeSeekBar.Thumb.intGetThirdAroundBody((RangeSeekBar.Thumb) state[0], (JoinPoint) state[1]));
    }
}
