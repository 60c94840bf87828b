/*
 * Calls FollowFeedbackActivity.showProgressTextImpl when around advice proceeds and returns its
 * boolean to the advice.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that invokes FollowFeedbackActivity.showProgressImpl and returns its boxed result.
public class InvokeStringBooleanResult extends AroundClosure
{
  public InvokeStringBooleanResult(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // run must return an Object, so Conversions.booleanObject boxes the boolean; state holds the
    // activity, the String, then the JoinPoint.
    return Conversions.booleanObject(FollowFeedbackActivity.showProgressTextImpl((FollowFeedbackActivity)state[0], (String)state[1], (JoinPoint)state[2]));
  }
}
