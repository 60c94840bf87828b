package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarOnlyConfigAspect extends AroundClosure {
    public RangeSeekBarOnlyConfigAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the Thumb and the join point are captured. The body's side effects are its only
        // result, and run returns null.
        RangeSeekBar.Thumb.onlyConfigAroundBody((RangeSeekBar.Thumb) state[0], (JoinPoint) state[1]);
        return null;
    }
}
