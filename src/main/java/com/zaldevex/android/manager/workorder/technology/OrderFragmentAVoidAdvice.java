/*
 * Calls TechnicalOrderFragment.setViewDataAdvice with the fragment and JoinPoint kept in the
 * closure's state.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class OrderFragmentAVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public OrderFragmentAVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // Slot 0 holds the fragment and slot 1 the JoinPoint; a type mismatch throws
        // ClassCastException.
        TechnicalOrderFragment.setViewDataAdvice((TechnicalOrderFragment)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // The void call leaves null as the result.
        return null;
    }
}
