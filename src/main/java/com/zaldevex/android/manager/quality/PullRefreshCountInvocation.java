/*
 * Around-closure whose run ignores its args, calls decrementPageNum with the listener and
 * JoinPoint from state, and boxes its int result through Conversions.intObject because run returns
 * Object.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullRefreshCountInvocation extends AroundClosure 
{
  public PullRefreshCountInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return org.aspectj.runtime.internal.Conversions.intObject(AcceptanceSiteListener2.decrementPageNum((AcceptanceSiteListener2)state[0], (JoinPoint)state[1]));
  }
}
