/*
 * Calls FollowFeedbackActivity.setOptionsNextViewImpl when around advice proceeds, replaying the
 * activity, view and option model it was built with.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.view.View;

import com.zaldevex.android.manager.bean.OptionsItemModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.setOptionsNextViewImpl with the captured state.
public class InvokeOptionsViewAction extends AroundClosure
{
  public InvokeOptionsViewAction(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Layout: activity at 0, View at 1, OptionsItemModel at 2, JoinPoint at 3; run's args are
    // ignored.
    FollowFeedbackActivity.setOptionsNextViewImpl((FollowFeedbackActivity)state[0], (View)state[1], (OptionsItemModel)state[2], (JoinPoint)state[3]);
    return null;
  }
}
