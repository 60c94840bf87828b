/*
 * Resumes another intercepted no-argument RangeSeekBar.Thumb call that returns an int, boxing what
 * intGetOtherAroundBody yields so the advice receives an Object.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarIntGetOtherAspect extends AroundClosure {
    public RangeSeekBarIntGetOtherAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Args are unused, and only the two captured slots are read.
        return Conversions.intObject(RangeSeekBar.Thumb.intGetOtherAroundBody((RangeSeekBar.Thumb) state[0], (JoinPoint) state[1]));
    }
}
