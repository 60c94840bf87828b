/*
 * Calls FollowFeedbackActivity.finishedFeedbackImpl when around advice proceeds, using the array
 * it was built with.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.finishedFeedbackImpl with the captured state.
public class InvokeBareD extends AroundClosure
{
  public InvokeBareD(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The activity must be at index 0 and the JoinPoint at index 1, or the casts fail.
    FollowFeedbackActivity.finishedFeedbackImpl((FollowFeedbackActivity)state[0], (JoinPoint)state[1]);
    // null is handed back as the proceed result.
    return null;
  }
}
