/*
 * Around-closure that returns the result of NewAddBillPeriodicFragment.model for the fragment in
 * its state.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentModelClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentModelClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // Expects the fragment at index 0 and the join point at 1.
        paramArrayOfObject = this.state;
        return NewAddBillPeriodicFragment.model((NewAddBillPeriodicFragment)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    }
}
