/*
 * Around-closure whose run ignores its args, unboxes state[1] with Conversions.intValue, passes it
 * with the listener and JoinPoint to assignPageNum, and reboxes the int result with
 * Conversions.intObject for the Object return.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullRefreshIndexInvocation extends AroundClosure 
{
  public PullRefreshIndexInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return org.aspectj.runtime.internal.Conversions.intObject(AcceptanceSiteListener2.assignPageNum((AcceptanceSiteListener2)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint)state[2]));
  }
}
