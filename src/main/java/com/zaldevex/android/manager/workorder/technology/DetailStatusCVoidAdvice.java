/*
 * Invokes TechnicalDetailStatusActivity.initViewImpl with the activity and JoinPoint saved in the
 * closure's state.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class DetailStatusCVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public DetailStatusCVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The activity is expected at slot 0 and the JoinPoint at slot 1; swapping them makes the
        // casts fail.
        TechnicalDetailStatusActivity.initViewImpl((TechnicalDetailStatusActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // Null, as the target returns nothing.
        return null;
    }
}
