/*
 * Replays TechnicalDetailStatusActivity.setHandleMan with the activity, String and JoinPoint from
 * its state, and returns what it gives.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class DetailStatusStringCResultAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public DetailStatusStringCResultAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The String is read from index 1, between the activity at 0 and the JoinPoint at 2; a
        // wrong type throws ClassCastException.
        return TechnicalDetailStatusActivity.setHandleMan((TechnicalDetailStatusActivity)arrayOfObject[0], (String)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    }
}
