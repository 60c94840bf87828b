/*
 * Around-closure whose run ignores its args, casts state[0] and state[1] to
 * AcceptanceSiteListener2 and JoinPoint, and returns the value from getListView unchanged.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullRefreshStopInvocation extends AroundClosure 
{
  public PullRefreshStopInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return AcceptanceSiteListener2.getListView((AcceptanceSiteListener2)state[0], (JoinPoint)state[1]);
  }
}
