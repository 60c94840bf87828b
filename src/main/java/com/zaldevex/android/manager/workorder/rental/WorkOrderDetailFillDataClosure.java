package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderDetailFillDataClosure extends AroundClosure
{

    public WorkOrderDetailFillDataClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Unpacks fragment and join point from state; the body returns nothing, so run returns
        // null.
        WorkOrderDetailFragment.fillDataBody((WorkOrderDetailFragment)state[0], (JoinPoint)state[1]);
        return null;
    }
}
