/*
 * Closure for around advice: run reads a FasterPagerSnapHelper and a JoinPoint from its state
 * array, in that order, and returns FasterPagerSnapHelper.getRecyclerView's result.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SnapHelperPositionClosure extends AroundClosure {
    public SnapHelperPositionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return FasterPagerSnapHelper.getRecyclerView((FasterPagerSnapHelper)state[0],(JoinPoint)state[1]);
    }
}
