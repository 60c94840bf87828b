/*
 * Calls TechnicalAddFeedBackMsgActivity.initViewAdvice with the activity and JoinPoint captured
 * when the closure was built.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class AddFeedBackMsgVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public AddFeedBackMsgVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The casts depend on the state order: the activity first, the JoinPoint second.
        TechnicalAddFeedBackMsgActivity.initViewAdvice((TechnicalAddFeedBackMsgActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
        // Null, since initViewAdvice has no result to pass on.
        return null;
    }
}
