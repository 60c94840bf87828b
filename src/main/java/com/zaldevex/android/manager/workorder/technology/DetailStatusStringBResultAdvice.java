/*
 * Replays TechnicalDetailStatusActivity.setWorkOrderId with the captured activity, a String and a
 * JoinPoint, returning its result.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class DetailStatusStringBResultAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public DetailStatusStringBResultAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // Layout is 0 activity, 1 String value, 2 JoinPoint; a null String casts fine and reaches
        // setWorkOrderId as null.
        return TechnicalDetailStatusActivity.setWorkOrderId((TechnicalDetailStatusActivity)arrayOfObject[0], (String)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    }
}
