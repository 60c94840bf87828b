/*
 * Around-closure that proceeds into NewAddBillPeriodicFragment.saveAndSubmit using the fragment
 * and join point it was built with, then returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentInitClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentInitClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // The run parameter is reassigned to this.state before use.
        paramArrayOfObject = this.state;
        NewAddBillPeriodicFragment.saveAndSubmit((NewAddBillPeriodicFragment)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
        return null;
    }
}
