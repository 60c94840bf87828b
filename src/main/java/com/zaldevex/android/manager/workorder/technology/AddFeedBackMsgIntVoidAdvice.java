/*
 * Replays a call to TechnicalAddFeedBackMsgActivity.deleteMsgAdvice with the activity, an int and
 * a JoinPoint taken from its state array.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: runs the woven body with the captured state.
public class AddFeedBackMsgIntVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public AddFeedBackMsgIntVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The int sits boxed at index 1, and Conversions.intValue turns it back into a primitive
        // before the call; the JoinPoint is at index 2.
        TechnicalAddFeedBackMsgActivity.deleteMsgAdvice((TechnicalAddFeedBackMsgActivity)arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), (JoinPoint)arrayOfObject[2]);
        // The call is void, so null is returned.
        return null;
    }
}
