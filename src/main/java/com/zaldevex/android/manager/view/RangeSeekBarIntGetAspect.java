/*
 * Resumes an intercepted no-argument RangeSeekBar.Thumb call that returns an int, boxing the
 * result of intGetAroundBody for the advice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarIntGetAspect extends AroundClosure {
    public RangeSeekBarIntGetAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the target from slot 0 and the join point from slot 1.
        return Conversions.intObject(RangeSeekBar.Thumb.intGetAroundBody((RangeSeekBar.Thumb) state[0], (JoinPoint) state[1]));
    }
}
