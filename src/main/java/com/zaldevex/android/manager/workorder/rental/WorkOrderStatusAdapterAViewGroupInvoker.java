/*
 * Lets around advice proceed into WorkOrderSubFragment.WorkOrderStatusAdapter.inflateViewHolder
 * and returns its result.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class WorkOrderStatusAdapterAViewGroupInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderStatusAdapterAViewGroupInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the parent ViewGroup, and slot 2 holds a boxed int that is unboxed before
        // the call, so a stored Integer 0 becomes 0.
        return WorkOrderSubFragment.WorkOrderStatusAdapter.inflateViewHolder((WorkOrderSubFragment.WorkOrderStatusAdapter) state[0], (ViewGroup) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
