/*
 * Passes the TechnicalDetailStatusActivity and JoinPoint from its state array to that activity's
 * static initFragmentMap when run.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class DetailStatusAVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public DetailStatusAVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // Index 0 must be the activity and index 1 the JoinPoint, or a ClassCastException is
        // thrown.
        TechnicalDetailStatusActivity.initFragmentMap((TechnicalDetailStatusActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // initFragmentMap is void, so the closure returns null.
        return null;
    }
}
