/*
 * Around-closure whose run ignores its args, casts state[0] to AcceptanceSiteListener2 and
 * state[1] to JoinPoint, passes both to buildRequestParams, and returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullRefreshStartInvocation extends AroundClosure 
{
  public PullRefreshStartInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    AcceptanceSiteListener2.buildRequestParams((AcceptanceSiteListener2)state[0], (JoinPoint)state[1]);
    return null;
  }
}
