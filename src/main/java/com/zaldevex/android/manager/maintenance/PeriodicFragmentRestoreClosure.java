/*
 * Around-closure that calls NewAddBillPeriodicFragment.restoreState with the fragment and Bundle
 * stored in its state, then returns null.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentRestoreClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentRestoreClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State order: fragment, Bundle, join point; a null Bundle passes through the cast
        // unchanged.
        paramArrayOfObject = this.state;
        NewAddBillPeriodicFragment.restoreState((NewAddBillPeriodicFragment)paramArrayOfObject[0], (Bundle)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
        return null;
    }
}
