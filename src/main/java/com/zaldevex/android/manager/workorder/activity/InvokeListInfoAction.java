/*
 * Calls FollowFeedbackActivity.loadCompensation when around advice proceeds, replaying the
 * activity, list and info model it was built with.
 */
package com.zaldevex.android.manager.workorder.activity;

import com.zaldevex.android.manager.bean.FeedbackInfoModel;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.loadCompensation with the captured state.
public class InvokeListInfoAction extends AroundClosure
{
  public InvokeListInfoAction(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Layout: activity at 0, raw List at 1 (element type unchecked), FeedbackInfoModel at 2,
    // JoinPoint at 3.
    FollowFeedbackActivity.loadCompensation((FollowFeedbackActivity)state[0], (List)state[1], (FeedbackInfoModel)state[2], (JoinPoint)state[3]);
    return null;
  }
}
