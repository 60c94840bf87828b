/*
 * Calls FollowFeedbackActivity.getSelectedDataImpl when around advice proceeds, replaying the
 * activity, view and item model it was built with.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.view.View;

import com.zaldevex.android.manager.bean.FeedbackItemModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.getSelectedDataImpl with the captured state.
public class InvokeItemViewActionE extends AroundClosure
{
  public InvokeItemViewActionE(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Four slots are read in order: activity, View, FeedbackItemModel, then JoinPoint at index 3;
    // run's own args are ignored.
    FollowFeedbackActivity.getSelectedDataImpl((FollowFeedbackActivity)state[0], (View)state[1], (FeedbackItemModel)state[2], (JoinPoint)state[3]);
    return null;
  }
}
