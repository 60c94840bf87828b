package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of a RangeSeekBar method. */
public class RangeSeekBarRefObjectAspect extends AroundClosure {
    public RangeSeekBarRefObjectAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds the bar at index 0 and the join point at index 1; args is ignored entirely.
        return RangeSeekBar.refObjectAroundBody((RangeSeekBar) state[0], (JoinPoint) state[1]);
    }
}
