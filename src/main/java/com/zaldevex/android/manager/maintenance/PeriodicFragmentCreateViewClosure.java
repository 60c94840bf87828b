/*
 * Around-closure that proceeds into NewAddBillPeriodicFragment.createView with the inflater,
 * container and saved-state bundle, and returns the result for the advice to pass on.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class PeriodicFragmentCreateViewClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public PeriodicFragmentCreateViewClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State order: fragment, LayoutInflater, ViewGroup, Bundle, join point; the run argument
        // is overwritten.
        paramArrayOfObject = this.state;
        return NewAddBillPeriodicFragment.createView((NewAddBillPeriodicFragment)paramArrayOfObject[0], (LayoutInflater)paramArrayOfObject[1], (ViewGroup)paramArrayOfObject[2], (Bundle)paramArrayOfObject[3], (JoinPoint)paramArrayOfObject[4]);
    }
}
