/*
 * Packages WorkOrderDetailFragment.onActivityCreatedBody as an AspectJ AroundClosure; run ignores
 * its args, calls the body with the stored fragment, Bundle and join point in that order, and
 * returns null.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderDetailOnCreateClosure extends AroundClosure
{

    public WorkOrderDetailOnCreateClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        WorkOrderDetailFragment.onActivityCreatedBody((WorkOrderDetailFragment)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
