package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of a RangeSeekBar method. */
public class RangeSeekBarRefVoidAspect extends AroundClosure {
    public RangeSeekBarRefVoidAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RangeSeekBar.refVoidAroundBody((RangeSeekBar) state[0], (JoinPoint) state[1]);
        // The body returns nothing, so null is handed back to satisfy run's Object return type.
        return null;
    }
}
