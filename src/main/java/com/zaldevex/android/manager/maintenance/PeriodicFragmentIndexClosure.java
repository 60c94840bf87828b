/*
 * Around-closure that calls NewAddBillPeriodicFragment.index and boxes the int it returns, so the
 * advice receives an Object.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentIndexClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentIndexClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // The fragment is at index 0 and the join point at 1; the argument array goes unused.
        paramArrayOfObject = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(NewAddBillPeriodicFragment.index((NewAddBillPeriodicFragment)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]));
    }
}
