/*
 * Around-closure whose run ignores its args, casts state[0] to AcceptanceSiteActivity and state[1]
 * to JoinPoint, hands both to onFinishAdvice, and returns null as a void result.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteFinishInvocation extends AroundClosure 
{
  public AcceptanceSiteFinishInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    AcceptanceSiteActivity.onFinishAdvice((AcceptanceSiteActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
