/*
 * Calls FollowFeedbackActivity.showToastImpl when around advice proceeds, replaying the activity
 * and text it was built with.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.showToastImpl with the captured state.
public class InvokeStringAction extends AroundClosure
{
  public InvokeStringAction(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Layout: activity at 0, String at 1, JoinPoint at 2; a different order fails the casts.
    FollowFeedbackActivity.showToastImpl((FollowFeedbackActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
