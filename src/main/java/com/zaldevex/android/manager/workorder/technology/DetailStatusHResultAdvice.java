/*
 * Returns TechnicalDetailStatusActivity.getActionText's value for the activity and JoinPoint
 * stored in the closure's state.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class DetailStatusHResultAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public DetailStatusHResultAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // Casts index 0 to the activity and index 1 to JoinPoint, then passes the result straight
        // back to the caller.
        return TechnicalDetailStatusActivity.getActionText((TechnicalDetailStatusActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    }
}
