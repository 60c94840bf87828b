/*
 * Holds a TechnicalAddFeedBackMsgActivity and a JoinPoint in its state array, and on run hands
 * both to that activity's static initDataAdvice.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class AddFeedBackMsgBVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public AddFeedBackMsgBVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // Slot 0 must hold the activity and slot 1 the JoinPoint, or the casts throw
        // ClassCastException.
        TechnicalAddFeedBackMsgActivity.initDataAdvice((TechnicalAddFeedBackMsgActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // initDataAdvice is void, but run must return an Object, so it returns null.
        return null;
    }
}
