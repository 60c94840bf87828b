/*
 * Calls FollowFeedbackActivity.getDataFromCreateViewImpl when around advice proceeds, replaying
 * the activity and list it was built with.
 */
package com.zaldevex.android.manager.workorder.activity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.getDataFromCreateViewImpl with the captured state.
public class InvokeListAction extends AroundClosure
{
  public InvokeListAction(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Index 1 is cast to a raw List, so its element type is not checked here; index 0 is the
    // activity and index 2 the JoinPoint.
    FollowFeedbackActivity.getDataFromCreateViewImpl((FollowFeedbackActivity)state[0], (List)state[1], (JoinPoint)state[2]);
    return null;
  }
}
