/*
 * Around-closure that returns whatever NewAddBillPeriodicFragment.title yields for the fragment in
 * its state.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentTitleClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentTitleClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // The fragment and join point come from this.state at indexes 0 and 1.
        paramArrayOfObject = this.state;
        return NewAddBillPeriodicFragment.title((NewAddBillPeriodicFragment)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    }
}
