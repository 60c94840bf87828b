/*
 * Packages WorkOrderDetailFragment.getWorkOrderDetail as an AspectJ AroundClosure whose run passes
 * the stored fragment and join point to it and hands the result back to the advice.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderDetailGetDetailClosure extends AroundClosure
{

    public WorkOrderDetailGetDetailClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return WorkOrderDetailFragment.getWorkOrderDetail((WorkOrderDetailFragment)state[0], (JoinPoint)state[1]);
    }
}
