package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of a RangeSeekBar method. */
public class RangeSeekBarRefReturnAspect extends AroundClosure {
    public RangeSeekBarRefReturnAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is passed back unchanged. State order is bar then join point, and args
        // goes unused.
        return RangeSeekBar.refReturnAroundBody((RangeSeekBar) state[0], (JoinPoint) state[1]);
    }
}
