/*
 * Resumes an intercepted no-argument RangeSeekBar call that returns an int, boxing what
 * refIntResultAroundBody returns so proceed can pass it on.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar method. */
public class RangeSeekBarRefIntResultAspect extends AroundClosure {
    public RangeSeekBarRefIntResultAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects the target in slot 0 and the join point in slot 1.
        return Conversions.intObject(RangeSeekBar.refIntResultAroundBody((RangeSeekBar) state[0], (JoinPoint) state[1]));
    }
}
