/*
 * Calls FollowFeedbackActivity.initOptionsViewImpl when around advice proceeds, replaying the
 * activity and item model it was built with.
 */
package com.zaldevex.android.manager.workorder.activity;

import com.zaldevex.android.manager.bean.FeedbackItemModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.initOptionsViewImpl with the captured state.
public class InvokeItemActionF extends AroundClosure
{
  public InvokeItemActionF(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Layout: activity at 0, FeedbackItemModel at 1, JoinPoint at 2; a different order fails the
    // casts.
    FollowFeedbackActivity.initOptionsViewImpl((FollowFeedbackActivity)state[0], (FeedbackItemModel)state[1], (JoinPoint)state[2]);
    return null;
  }
}
