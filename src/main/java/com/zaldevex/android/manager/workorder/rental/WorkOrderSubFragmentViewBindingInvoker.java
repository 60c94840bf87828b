/*
 * Lets around advice proceed into WorkOrderSubFragment_ViewBinding.unbindViews with the captured
 * binding object and join point.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class WorkOrderSubFragmentViewBindingInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderSubFragmentViewBindingInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the WorkOrderSubFragment_ViewBinding, not the fragment itself.
        WorkOrderSubFragment_ViewBinding.unbindViews((WorkOrderSubFragment_ViewBinding) state[0], (JoinPoint) state[1]);

        return null;
    }
}
