/*
 * An AspectJ around-closure that calls SimpleCircleIndicator.attachToRecyclerView with the
 * indicator, RecyclerView, PagerSnapHelper and JoinPoint taken from state slots 0 to 3, in that
 * order.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;

public class AttachToRecyclerViewClosure extends org.aspectj.runtime.internal.AroundClosure {
    public AttachToRecyclerViewClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // The os argument is never read; every argument comes from state.
        Object[] state = this.state;
        SimpleCircleIndicator.attachToRecyclerView((SimpleCircleIndicator) state[0], (RecyclerView) state[1], (PagerSnapHelper) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
