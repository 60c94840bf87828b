/*
 * Calls FollowFeedbackActivity.readContext when around advice proceeds, and passes its return
 * value back to the advice as the proceed result.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.readContext and returns its result.
public class InvokeBareEResult extends AroundClosure
{
  public InvokeBareEResult(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only the stored state is read: activity at index 0, JoinPoint at index 1.
    return FollowFeedbackActivity.readContext((FollowFeedbackActivity)state[0], (JoinPoint)state[1]);
  }
}
