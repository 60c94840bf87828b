/*
 * AspectJ around-closure: run ignores its args, casts state [RentImVideoCallGlobalUtils,
 * JoinPoint] in that order, calls RentImVideoCallGlobalUtils.initFromMessage with them and returns
 * null.
 */
package com.zaldevex.android.manager.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentInitFromMessageClosure
  extends AroundClosure
{
  public RentInitFromMessageClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentImVideoCallGlobalUtils.initFromMessage((RentImVideoCallGlobalUtils)state[0], (JoinPoint)state[1]);
    return null;
  }
}
