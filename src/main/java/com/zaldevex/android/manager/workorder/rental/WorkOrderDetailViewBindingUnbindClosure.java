/*
 * Packages WorkOrderDetailFragment_ViewBinding.unbindBody as an AspectJ AroundClosure; run calls
 * it with the binding and join point held at indices 0 and 1 of the captured state and returns
 * null.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderDetailViewBindingUnbindClosure extends AroundClosure
{

    public WorkOrderDetailViewBindingUnbindClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        WorkOrderDetailFragment_ViewBinding.unbindBody((WorkOrderDetailFragment_ViewBinding)state[0], (JoinPoint)state[1]);
        return null;
    }
}
