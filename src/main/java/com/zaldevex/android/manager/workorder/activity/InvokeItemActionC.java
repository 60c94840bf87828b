/*
 * Calls FollowFeedbackActivity.initTextInputViewImpl when around advice proceeds, replaying the
 * activity and item model it was built with.
 */
package com.zaldevex.android.manager.workorder.activity;

import com.zaldevex.android.manager.bean.FeedbackItemModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.initTextInputViewImpl with the captured state.
public class InvokeItemActionC extends AroundClosure
{
  public InvokeItemActionC(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Layout: activity at index 0, FeedbackItemModel at 1, JoinPoint at 2; a different order fails
    // the casts.
    FollowFeedbackActivity.initTextInputViewImpl((FollowFeedbackActivity)state[0], (FeedbackItemModel)state[1], (JoinPoint)state[2]);
    return null;
  }
}
