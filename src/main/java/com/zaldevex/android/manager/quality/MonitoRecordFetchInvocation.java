/*
 * Around-closure whose run ignores its args, casts state[0] and state[1] to MonitoRecordActivity
 * and JoinPoint, and returns whatever fetchAdvice yields, not null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitoRecordFetchInvocation extends AroundClosure 
{
  public MonitoRecordFetchInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return MonitoRecordActivity.fetchAdvice((MonitoRecordActivity)state[0], (JoinPoint)state[1]);
  }
}
