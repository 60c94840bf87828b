/*
 * When run, calls TechnicalDetailStatusActivity.initTitleImpl on the activity and JoinPoint it was
 * constructed with.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class DetailStatusBVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public DetailStatusBVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // Both arguments come from the state array: the activity at 0 and the JoinPoint at 1.
        TechnicalDetailStatusActivity.initTitleImpl((TechnicalDetailStatusActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // A void target, so null is the Object result.
        return null;
    }
}
