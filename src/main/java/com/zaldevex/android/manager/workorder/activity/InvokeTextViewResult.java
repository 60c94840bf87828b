/*
 * Calls FollowFeedbackActivity.initTimePickerImpl when around advice proceeds and returns its
 * result unchanged.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes FollowFeedbackActivity.initTimePickerImpl and returns its result.
public class InvokeTextViewResult extends AroundClosure
{
  public InvokeTextViewResult(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Layout: activity at 0, TextView at 1, JoinPoint at 2; a different order fails the casts.
    return FollowFeedbackActivity.initTimePickerImpl((FollowFeedbackActivity)state[0], (TextView)state[1], (JoinPoint)state[2]);
  }
}
