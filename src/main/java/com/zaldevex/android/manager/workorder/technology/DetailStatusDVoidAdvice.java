/*
 * Calls TechnicalDetailStatusActivity.setTopTabChangeListenerImpl on run, feeding it the activity
 * and JoinPoint captured at construction.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class DetailStatusDVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public DetailStatusDVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The state array must list the activity before the JoinPoint for these casts to succeed.
        TechnicalDetailStatusActivity.setTopTabChangeListenerImpl((TechnicalDetailStatusActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // No value comes back from the void method, so null is returned.
        return null;
    }
}
