/*
 * Returns the result of TechnicalDetailStatusActivity.getFragments for the activity and JoinPoint
 * captured when the closure was made.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class DetailStatusGResultAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public DetailStatusGResultAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The state must hold the activity at 0 and the JoinPoint at 1, and the result is handed
        // back untouched.
        return TechnicalDetailStatusActivity.getFragments((TechnicalDetailStatusActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    }
}
