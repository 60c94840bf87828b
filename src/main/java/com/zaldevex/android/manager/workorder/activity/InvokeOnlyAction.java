/*
 * Calls FollowFeedbackActivity.submitImpl when around advice proceeds, using the array it was
 * built with.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.submitImpl with the captured state.
public class InvokeOnlyAction extends AroundClosure
{
  public InvokeOnlyAction(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Index 0 must be the activity and index 1 the JoinPoint, or the casts fail.
    FollowFeedbackActivity.submitImpl((FollowFeedbackActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
