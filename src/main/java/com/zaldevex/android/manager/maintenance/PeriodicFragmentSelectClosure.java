/*
 * Around-closure that invokes NewAddBillPeriodicFragment.selectItem for the stored fragment and
 * returns null to the advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentSelectClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentSelectClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // Two-slot state: the fragment at 0, the join point at 1.
        paramArrayOfObject = this.state;
        NewAddBillPeriodicFragment.selectItem((NewAddBillPeriodicFragment)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
        return null;
    }
}
