/*
 * Around-closure that proceeds into NewAddBillPeriodicFragment.calculationMoney and hands its
 * return value back to the advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentGetClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentGetClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // Reads the fragment and join point from this.state and ignores the run argument.
        paramArrayOfObject = this.state;
        return NewAddBillPeriodicFragment.calculationMoney((NewAddBillPeriodicFragment)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    }
}
