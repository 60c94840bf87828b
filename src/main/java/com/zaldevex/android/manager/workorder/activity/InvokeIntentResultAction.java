/*
 * Calls FollowFeedbackActivity.onActivityResultImpl when around advice proceeds, replaying the
 * activity, both result codes, the Intent and the join point it was built with.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that invokes FollowFeedbackActivity.onActivityResultImpl with the captured state.
public class InvokeIntentResultAction extends AroundClosure
{
  public InvokeIntentResultAction(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Indexes 1 and 2 hold the two int codes boxed as objects, and Conversions.intValue unboxes
    // each back to int; index 3 is the Intent and index 4 the JoinPoint.
    FollowFeedbackActivity.onActivityResultImpl((FollowFeedbackActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4]);
    return null;
  }
}
