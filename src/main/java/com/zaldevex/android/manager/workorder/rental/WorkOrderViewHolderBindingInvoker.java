/*
 * Lets around advice proceed into the clearBindings method on the MyViewHolder_ViewBinding class,
 * using the captured binding and join point.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class WorkOrderViewHolderBindingInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderViewHolderBindingInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must hold the MyViewHolder_ViewBinding instance, and slot 1 the join point.
        WorkOrderSubFragment$WorkOrderStatusAdapter$MyViewHolder_ViewBinding.clearBindings((WorkOrderSubFragment$WorkOrderStatusAdapter$MyViewHolder_ViewBinding) state[0], (JoinPoint) state[1]);

        return null;
    }
}
