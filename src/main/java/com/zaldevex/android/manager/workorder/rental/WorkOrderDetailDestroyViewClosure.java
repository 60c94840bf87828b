/*
 * Packages WorkOrderDetailFragment.onDestroyViewBody as an AspectJ AroundClosure; run ignores its
 * args, calls the body with the fragment and join point stored at construction, and returns null.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderDetailDestroyViewClosure extends AroundClosure
{

    public WorkOrderDetailDestroyViewClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        WorkOrderDetailFragment.onDestroyViewBody((WorkOrderDetailFragment)state[0], (JoinPoint)state[1]);
        return null;
    }
}
