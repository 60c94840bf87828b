/*
 * Hands the TechnicalOrderDetailFragment, a Bundle and the JoinPoint from its state to the static
 * onActivityCreatedAdvice.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class OrderDetailFragmentBundleVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public OrderDetailFragmentBundleVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // Reads the fragment from slot 0, the Bundle from slot 1 and the JoinPoint from slot 2; a
        // null Bundle is passed through.
        TechnicalOrderDetailFragment.onActivityCreatedAdvice((TechnicalOrderDetailFragment)arrayOfObject[0], (Bundle)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
        // onActivityCreatedAdvice is void, so run returns null.
        return null;
    }
}
