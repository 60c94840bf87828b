/*
 * Around-closure whose run ignores its args, casts state[0] to ContractInfoActivity and state[1]
 * to JoinPoint, passes both to onStopAdvice, and returns null as a void result.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContractInfoStopInvocation extends AroundClosure 
{
  public ContractInfoStopInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ContractInfoActivity.onStopAdvice((ContractInfoActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
