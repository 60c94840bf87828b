/*
 * Passes the captured TechnicalOrderFragment, an Activity and the JoinPoint to the fragment's
 * static onAttachAdvice.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class OrderFragmentActivityVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public OrderFragmentActivityVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The layout is fragment at 0, Activity at 1, JoinPoint at 2, cast in that order.
        TechnicalOrderFragment.onAttachAdvice((TechnicalOrderFragment)arrayOfObject[0], (Activity)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
        // onAttachAdvice is void, so run returns null.
        return null;
    }
}
