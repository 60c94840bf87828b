/*
 * Resumes another intercepted no-argument RangeSeekBar call that returns an int, boxing the result
 * of refIntOtherAroundBody for the advice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar method. */
public class RangeSeekBarRefIntOtherAspect extends AroundClosure {
    public RangeSeekBarRefIntOtherAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only slots 0 and 1 are read, and the args parameter is ignored.
        return Conversions.intObject(RangeSeekBar.refIntOtherAroundBody((RangeSeekBar) state[0], (JoinPoint) state[1]));
    }
}
