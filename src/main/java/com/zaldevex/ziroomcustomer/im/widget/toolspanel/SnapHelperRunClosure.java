/*
 * Closure for around advice: run casts its state to a FasterPagerSnapHelper, a RecyclerView and a
 * JoinPoint, calls FasterPagerSnapHelper.setRecyclerView with them, and returns null as the
 * advised result.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SnapHelperRunClosure extends AroundClosure {
    public SnapHelperRunClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FasterPagerSnapHelper.setRecyclerView((FasterPagerSnapHelper)state[0],(RecyclerView)state[1],(JoinPoint)state[2]);
        return null;
    }
}
