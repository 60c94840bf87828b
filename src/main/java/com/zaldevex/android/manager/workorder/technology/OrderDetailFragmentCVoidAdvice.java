/*
 * Invokes TechnicalOrderDetailFragment.initViewAdvice with the fragment and JoinPoint captured at
 * construction time.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class OrderDetailFragmentCVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public OrderDetailFragmentCVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The order in state is fixed as fragment then JoinPoint; any other order breaks the
        // casts.
        TechnicalOrderDetailFragment.initViewAdvice((TechnicalOrderDetailFragment)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // The void target leaves run returning null.
        return null;
    }
}
