/*
 * Calls FollowFeedbackActivity.onClickedViewImpl when around advice proceeds, replaying the
 * activity and the view it was built with.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.onClickedViewImpl with the captured state.
public class InvokeViewAction extends AroundClosure
{
  public InvokeViewAction(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Layout: activity at 0, the View at 1, JoinPoint at 2; run's own args are ignored.
    FollowFeedbackActivity.onClickedViewImpl((FollowFeedbackActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
