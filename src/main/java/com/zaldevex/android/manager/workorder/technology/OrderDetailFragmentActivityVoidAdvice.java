/*
 * Passes the captured TechnicalOrderDetailFragment, an Activity and the JoinPoint to the
 * fragment's static onAttachAdvice.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class OrderDetailFragmentActivityVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public OrderDetailFragmentActivityVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // State layout is 0 fragment, 1 Activity, 2 JoinPoint; the Activity is cast without a
        // check.
        TechnicalOrderDetailFragment.onAttachAdvice((TechnicalOrderDetailFragment)arrayOfObject[0], (Activity)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
        // Null is returned because onAttachAdvice is void.
        return null;
    }
}
