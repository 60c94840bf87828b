/*
 * Keeps an activity and a JoinPoint in its state and, when run, passes them to
 * TechnicalAddFeedBackMsgActivity.submitAdvice.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class AddFeedBackMsgCVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public AddFeedBackMsgCVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The state order is fixed: the activity at index 0 and the JoinPoint at index 1.
        TechnicalAddFeedBackMsgActivity.submitAdvice((TechnicalAddFeedBackMsgActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // submitAdvice returns nothing, so run reports null.
        return null;
    }
}
