/*
 * Calls FollowFeedbackActivity.dismissProgressImpl when around advice proceeds, using the array it
 * was built with.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.dismissProgressImpl with the captured state.
public class InvokeBareC extends AroundClosure
{
  public InvokeBareC(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    // run ignores its own args parameter and works only from the array stored at construction.
    Object[] state = this.state;
    // Index 0 must be the activity and index 1 the JoinPoint, or the casts fail.
    FollowFeedbackActivity.dismissProgressImpl((FollowFeedbackActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
