/*
 * Around-closure whose run calls NewAddBillPeriodicFragment.uploadPic when the advice proceeds,
 * then returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentRefreshClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentRefreshClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // The state holds the fragment and the join point; the passed array is discarded.
        paramArrayOfObject = this.state;
        NewAddBillPeriodicFragment.uploadPic((NewAddBillPeriodicFragment)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
        return null;
    }
}
