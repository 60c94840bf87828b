package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarVoidAspect extends AroundClosure {
    public RangeSeekBarVoidAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the Thumb and the join point are captured. Null is returned because the body has no
        // result.
        RangeSeekBar.Thumb.voidAroundBody((RangeSeekBar.Thumb) state[0], (JoinPoint) state[1]);
        return null;
    }
}
