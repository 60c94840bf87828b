/*
 * Closure for around advice: run reads a FasterPagerSnapHelper, a RecyclerView.LayoutManager and a
 * JoinPoint from its state array, in that order, and returns what
 * FasterPagerSnapHelper.createScroller returns for them.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SnapHelperLayoutClosure extends AroundClosure {
    public SnapHelperLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return FasterPagerSnapHelper.createScroller((FasterPagerSnapHelper)state[0],(RecyclerView.LayoutManager)state[1],(JoinPoint)state[2]);
    }
}
