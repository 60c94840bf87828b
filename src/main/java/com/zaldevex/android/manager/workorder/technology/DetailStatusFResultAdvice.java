/*
 * Returns what TechnicalDetailStatusActivity.getCurrentTab produces for the activity and JoinPoint
 * kept in its state.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class DetailStatusFResultAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public DetailStatusFResultAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The activity comes from slot 0 and the JoinPoint from slot 1, and the result passes
        // through as is.
        return TechnicalDetailStatusActivity.getCurrentTab((TechnicalDetailStatusActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    }
}
