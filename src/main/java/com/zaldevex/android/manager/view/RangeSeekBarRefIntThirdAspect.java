/*
 * Resumes a further intercepted no-argument RangeSeekBar call that returns an int, boxing the
 * result of refIntThirdAroundBody for the advice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar method. */
public class RangeSeekBarRefIntThirdAspect extends AroundClosure {
    public RangeSeekBarRefIntThirdAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds the target, then the join point.
        return Conversions.intObject(RangeSeekBar.refIntThirdAroundBody((RangeSeekBar) state[0], (JoinPoint) state[1]));
    }
}
