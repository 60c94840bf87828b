/*
 * Lets around advice proceed into WorkOrderStatusAdapter.bindStatusItem, replaying the captured
 * adapter, MyViewHolder and int.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class WorkOrderStatusAdapterBindViewHolderInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderStatusAdapterBindViewHolderInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the MyViewHolder, and slot 2 holds a boxed position that
        // Conversions.intValue unboxes, so a stored Integer 4 becomes 4.
        WorkOrderSubFragment.WorkOrderStatusAdapter.bindStatusItem((WorkOrderSubFragment.WorkOrderStatusAdapter) state[0], (WorkOrderSubFragment.WorkOrderStatusAdapter.MyViewHolder) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);

        return null;
    }
}
