/*
 * Calls FollowFeedbackActivity.showDefaultProgressImpl when around advice proceeds, using the
 * array it was built with.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.initJoinPointsImpl with the captured state.
public class InvokeBareB extends AroundClosure
{
  /**
   * The array is kept in AroundClosure's state field, which run reads back on each call.
   */
  public InvokeBareB(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Index 0 must be the activity and index 1 the JoinPoint, or the casts throw
    // ClassCastException.
    FollowFeedbackActivity.showDefaultProgressImpl((FollowFeedbackActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
