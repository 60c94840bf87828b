/*
 * Around-closure whose run ignores its args, casts state[0] to MonitoRecordActivity and state[1]
 * to JoinPoint, passes both to onPauseAdvice, and returns null as a void result.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitoRecordPauseInvocation extends AroundClosure 
{
  public MonitoRecordPauseInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitoRecordActivity.onPauseAdvice((MonitoRecordActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
