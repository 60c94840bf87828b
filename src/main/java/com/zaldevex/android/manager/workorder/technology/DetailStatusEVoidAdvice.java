/*
 * Runs TechnicalDetailStatusActivity.requestDataImpl with the activity and JoinPoint held in its
 * state array.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class DetailStatusEVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public DetailStatusEVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // Index 0 is cast to the activity and index 1 to JoinPoint; any other type throws
        // ClassCastException.
        TechnicalDetailStatusActivity.requestDataImpl((TechnicalDetailStatusActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // requestDataImpl is void, hence null.
        return null;
    }
}
