/*
 * Around-closure that proceeds into NewAddBillPeriodicFragment.populateMeters with a list and a
 * String from its state, then returns null.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentPopulateClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentPopulateClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State order: fragment, ArrayList, String, join point; the list is passed as a raw
        // ArrayList.
        paramArrayOfObject = this.state;
        NewAddBillPeriodicFragment.populateMeters((NewAddBillPeriodicFragment)paramArrayOfObject[0], (ArrayList)paramArrayOfObject[1], (String)paramArrayOfObject[2], (JoinPoint)paramArrayOfObject[3]);
        return null;
    }
}
