/*
 * Around-closure that proceeds into NewAddBillPeriodicFragment.count and returns its result
 * unchanged to the advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentCountClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentCountClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State slots: the fragment, then the join point; the argument array is not read.
        paramArrayOfObject = this.state;
        return NewAddBillPeriodicFragment.count((NewAddBillPeriodicFragment)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    }
}
