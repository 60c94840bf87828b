/*
 * Around-closure for a click: run ignores its args, casts state[0], state[1] and state[2] to
 * AcceptanceSiteActivity, View and JoinPoint, passes them to onClickAdvice, and returns null.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteClickInvocation extends AroundClosure 
{
  public AcceptanceSiteClickInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    AcceptanceSiteActivity.onClickAdvice((AcceptanceSiteActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
