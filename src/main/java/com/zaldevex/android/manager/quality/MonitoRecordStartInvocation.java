/*
 * Around-closure whose run ignores its args, casts state[0] to MonitoRecordActivity and state[1]
 * to JoinPoint, passes both to onStartAdvice, and returns null as a void result.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitoRecordStartInvocation extends AroundClosure 
{
  public MonitoRecordStartInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitoRecordActivity.onStartAdvice((MonitoRecordActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
