/*
 * On run, calls TechnicalOrderDetailFragment.setViewDataAdvice with the fragment and JoinPoint
 * taken from its state array.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class OrderDetailFragmentAVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public OrderDetailFragmentAVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // Slot 0 must be the fragment and slot 1 the JoinPoint, or the casts fail.
        TechnicalOrderDetailFragment.setViewDataAdvice((TechnicalOrderDetailFragment)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // setViewDataAdvice is void, so null is the Object result.
        return null;
    }
}
