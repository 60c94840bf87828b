/*
 * Calls TechnicalDetailStatusActivity.setCurrentTab with the captured activity, String and
 * JoinPoint, and returns its result.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class DetailStatusStringResultAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public DetailStatusStringResultAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The three slots must be filled in the order activity, String, JoinPoint for these casts
        // to hold.
        return TechnicalDetailStatusActivity.setCurrentTab((TechnicalDetailStatusActivity)arrayOfObject[0], (String)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    }
}
