/*
 * Invokes NewFeedBackMsgActivity.sendFeedBackAdvice with the activity and JoinPoint captured when
 * the closure was created.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class NewFeedBackMsgEVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{

  public NewFeedBackMsgEVoidAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The state is read in a fixed order, activity then JoinPoint, and a mismatch throws
    // ClassCastException.
    NewFeedBackMsgActivity.sendFeedBackAdvice((NewFeedBackMsgActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    // The void call leaves nothing to return but null.
    return null;
  }
}
