/*
 * Runs TechnicalOrderFragment.findViewsAdvice with the fragment and JoinPoint captured when the
 * closure was built.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class OrderFragmentBVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public OrderFragmentBVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The fragment is expected at index 0 and the JoinPoint at index 1.
        TechnicalOrderFragment.findViewsAdvice((TechnicalOrderFragment)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // Null is returned, as the target method returns nothing.
        return null;
    }
}
