/*
 * AspectJ around-closure: run ignores its args, casts state [VideoCallGlobalHelper, JoinPoint] in
 * that order, calls VideoCallGlobalHelper.dismissMediaDialog and returns null.
 */
package com.zaldevex.android.manager.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandlerCloseClosure
  extends AroundClosure
{
  public HandlerCloseClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    VideoCallGlobalHelper.dismissMediaDialog((VideoCallGlobalHelper)state[0], (JoinPoint)state[1]);
    return null;
  }
}
