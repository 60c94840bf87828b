/*
 * Around-closure that hands the result of NewAddBillPeriodicFragment.total back to the advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentTotalClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentTotalClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State slots: the fragment at 0, the join point at 1; the run argument is unused.
        paramArrayOfObject = this.state;
        return NewAddBillPeriodicFragment.total((NewAddBillPeriodicFragment)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    }
}
