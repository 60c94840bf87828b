/*
 * Around-closure that calls NewAddBillPeriodicFragment.initViews when the advice proceeds and
 * gives null back.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentOpenClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentOpenClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // Only this.state is read: the fragment first, the join point second.
        paramArrayOfObject = this.state;
        NewAddBillPeriodicFragment.initViews((NewAddBillPeriodicFragment)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
        return null;
    }
}
