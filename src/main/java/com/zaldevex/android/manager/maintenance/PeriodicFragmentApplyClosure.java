/*
 * Around-closure that runs NewAddBillPeriodicFragment.applyHouse when the advice proceeds and
 * returns null to the advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentApplyClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentApplyClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // The state holds the fragment, a String argument and the join point, in that order.
        paramArrayOfObject = this.state;
        NewAddBillPeriodicFragment.applyHouse((NewAddBillPeriodicFragment)paramArrayOfObject[0], (String)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
        return null;
    }
}
