/*
 * Around-closure that runs NewAddBillPeriodicFragment.start for its stored fragment when the
 * advice proceeds, and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentStartClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentStartClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // The state array from construction supplies the fragment and the join point.
        paramArrayOfObject = this.state;
        NewAddBillPeriodicFragment.start((NewAddBillPeriodicFragment)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
        return null;
    }
}
