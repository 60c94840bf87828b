/*
 * Returns the value of TechnicalAddFeedBackMsgActivity.getMsgContentAdvice for the activity and
 * JoinPoint captured at construction.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class AddFeedBackMsgIntResultAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public AddFeedBackMsgIntResultAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // Expects state[0] to be the activity and state[1] the JoinPoint, and passes the result
        // straight back to the caller.
        return TechnicalAddFeedBackMsgActivity.getMsgContentAdvice((TechnicalAddFeedBackMsgActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    }
}
