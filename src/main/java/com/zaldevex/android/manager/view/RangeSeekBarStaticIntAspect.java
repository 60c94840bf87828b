package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a static RangeSeekBar method. */
public class RangeSeekBarStaticIntAspect extends AroundClosure {
    public RangeSeekBarStaticIntAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target is static, so state carries only the join point at index 0. The int result is
        // boxed because run returns Object.
        return Conversions.intObject(RangeSeekBar.staticIntAroundBody((JoinPoint) state[0]));
    }
}
