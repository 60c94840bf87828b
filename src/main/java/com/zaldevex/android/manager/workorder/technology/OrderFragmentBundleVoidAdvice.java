/*
 * Hands the TechnicalOrderFragment, a Bundle and the JoinPoint stored in its state to the static
 * onActivityCreatedAdvice.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class OrderFragmentBundleVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public OrderFragmentBundleVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // Reads the three slots in order fragment, Bundle, JoinPoint; a null Bundle casts cleanly
        // and is forwarded.
        TechnicalOrderFragment.onActivityCreatedAdvice((TechnicalOrderFragment)arrayOfObject[0], (Bundle)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
        // The void target means null is the result.
        return null;
    }
}
