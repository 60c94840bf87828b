/*
 * Invokes TechnicalOrderFragment.initViewAdvice with the fragment and JoinPoint from the closure's
 * state array.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class OrderFragmentCVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public OrderFragmentCVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The state must list the fragment first and the JoinPoint second for the casts to
        // succeed.
        TechnicalOrderFragment.initViewAdvice((TechnicalOrderFragment)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // initViewAdvice is void, so the closure yields null.
        return null;
    }
}
