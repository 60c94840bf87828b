/*
 * Runs TechnicalOrderDetailFragment.fillDataAdvice with the fragment and JoinPoint held in the
 * closure's state array.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class OrderDetailFragmentDVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public OrderDetailFragmentDVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // Index 0 is cast to the fragment and index 1 to JoinPoint, so the builder must fill them
        // in that order.
        TechnicalOrderDetailFragment.fillDataAdvice((TechnicalOrderDetailFragment)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // fillDataAdvice has no result, so null is returned.
        return null;
    }
}
