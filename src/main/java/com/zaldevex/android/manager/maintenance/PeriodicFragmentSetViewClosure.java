/*
 * Around-closure that proceeds into NewAddBillPeriodicFragment.onDialogConfirm with a View and a
 * boolean from its state, then returns null.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentSetViewClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentSetViewClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State order: fragment, View, a boxed Boolean unwrapped by Conversions.booleanValue, join
        // point.
        paramArrayOfObject = this.state;
        NewAddBillPeriodicFragment.onDialogConfirm((NewAddBillPeriodicFragment)paramArrayOfObject[0], (View)paramArrayOfObject[1], org.aspectj.runtime.internal.Conversions.booleanValue(paramArrayOfObject[2]), (JoinPoint)paramArrayOfObject[3]);
        return null;
    }
}
