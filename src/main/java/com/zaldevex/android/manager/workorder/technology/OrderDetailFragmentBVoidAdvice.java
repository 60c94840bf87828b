/*
 * Calls TechnicalOrderDetailFragment.findViewsAdvice with the fragment and JoinPoint stored in the
 * closure's state.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class OrderDetailFragmentBVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public OrderDetailFragmentBVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The fragment must sit at index 0 and the JoinPoint at index 1, or ClassCastException is
        // thrown.
        TechnicalOrderDetailFragment.findViewsAdvice((TechnicalOrderDetailFragment)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // Nothing to hand back from the void method, so null.
        return null;
    }
}
