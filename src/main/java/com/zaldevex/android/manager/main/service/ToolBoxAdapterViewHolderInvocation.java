/*
 * AspectJ around-closure that forwards an adapter, a RecyclerView.ViewHolder, an int and the join
 * point to ToolBoxAdapter.bindViewHolder.
 */
package com.zaldevex.android.manager.main.service;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToolBoxAdapterViewHolderInvocation extends AroundClosure {
    public ToolBoxAdapterViewHolderInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 2 carries the boxed int, which Conversions.intValue unboxes. Any result of the call
        // is discarded and null is returned.
        ToolBoxAdapter.bindViewHolder((ToolBoxAdapter)this.state[0], (RecyclerView.ViewHolder)this.state[1], Conversions.intValue(this.state[2]), (JoinPoint)this.state[3]);
        return null;
    }
}
