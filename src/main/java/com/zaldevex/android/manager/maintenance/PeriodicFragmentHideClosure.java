/*
 * Around-closure that runs NewAddBillPeriodicFragment.searchEnterDisplayData on its stored
 * fragment when the advice proceeds, and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentHideClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentHideClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // The state must hold the fragment at 0 and the join point at 1.
        paramArrayOfObject = this.state;
        NewAddBillPeriodicFragment.searchEnterDisplayData((NewAddBillPeriodicFragment)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
        return null;
    }
}
