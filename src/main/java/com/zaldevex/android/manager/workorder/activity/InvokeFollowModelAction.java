/*
 * Calls FollowFeedbackActivity.createViewImpl when around advice proceeds, replaying the receiver
 * and model argument it was built with.
 */
package com.zaldevex.android.manager.workorder.activity;

import com.zaldevex.android.manager.bean.FollowFeedbackModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.createViewImpl with the captured state.
public class InvokeFollowModelAction extends AroundClosure
{
  public InvokeFollowModelAction(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // State layout is fixed: activity, then the FollowFeedbackModel, then the JoinPoint last;
    // run's args array is not consulted.
    FollowFeedbackActivity.createViewImpl((FollowFeedbackActivity)state[0], (FollowFeedbackModel)state[1], (JoinPoint)state[2]);
    // The advice receives null as the proceed result.
    return null;
  }
}
