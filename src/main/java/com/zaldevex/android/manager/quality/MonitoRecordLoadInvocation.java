/*
 * Around-closure whose run ignores its args, casts state[0] and state[1] to MonitoRecordActivity
 * and JoinPoint, and returns the value from loadAdvice unchanged.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitoRecordLoadInvocation extends AroundClosure 
{
  public MonitoRecordLoadInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return MonitoRecordActivity.loadAdvice((MonitoRecordActivity)state[0], (JoinPoint)state[1]);
  }
}
