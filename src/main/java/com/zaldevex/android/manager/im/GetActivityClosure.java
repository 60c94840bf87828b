/*
 * Closure created by ImVideoCallGlobalUtils.accessActivity. Unlike the others it returns a value:
 * getActivity's result, the instance's activity field, which the caller casts.
 */
package com.zaldevex.android.manager.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetActivityClosure
  extends AroundClosure
{
  public GetActivityClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ImVideoCallGlobalUtils.getActivity((ImVideoCallGlobalUtils)state[0], (JoinPoint)state[1]);
  }
}
