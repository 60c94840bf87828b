/*
 * Resumes an intercepted no-argument RangeSeekBar call that returns an int, boxing what
 * refIntAroundBody yields so the advice gets an Object.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar method. */
public class RangeSeekBarRefIntAspect extends AroundClosure {
    public RangeSeekBarRefIntAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds the target, then the join point.
        return Conversions.intObject(RangeSeekBar.refIntAroundBody((RangeSeekBar) state[0], (JoinPoint) state[1]));
    }
}
