/*
 * Around-closure that proceeds into NewAddBillPeriodicFragment.uploadPicAndSubmit for its stored
 * fragment and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentResetClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentResetClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // The fragment is at index 0 and the join point at 1, as set by whoever built the closure.
        paramArrayOfObject = this.state;
        NewAddBillPeriodicFragment.uploadPicAndSubmit((NewAddBillPeriodicFragment)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
        return null;
    }
}
