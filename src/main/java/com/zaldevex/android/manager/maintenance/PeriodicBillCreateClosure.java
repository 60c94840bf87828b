/*
 * Around-closure that proceeds into the static NewAddBillPeriodicFragment.createBill and returns
 * its result; the state holds no fragment instance.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

public class PeriodicBillCreateClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicBillCreateClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        paramArrayOfObject = this.state;
        // State order: String, an int boxed and unwrapped by Conversions, ArrayList, String, then
        // the join point last.
        return NewAddBillPeriodicFragment.createBill((String)paramArrayOfObject[0], org.aspectj.runtime.internal.Conversions.intValue(paramArrayOfObject[1]), (ArrayList)paramArrayOfObject[2], (String)paramArrayOfObject[3], (JoinPoint)paramArrayOfObject[4]);
    }
}
