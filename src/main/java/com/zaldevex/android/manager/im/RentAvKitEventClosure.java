/*
 * AspectJ around-closure: run ignores its args, casts state [RentImVideoCallGlobalUtils,
 * RentAVIMMessage, JoinPoint] in that order, calls RentImVideoCallGlobalUtils.showMediaDialog and
 * returns null.
 */
package com.zaldevex.android.manager.im;

import com.zaldevex.rentavkit.chat.RentAVIMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentAvKitEventClosure
  extends AroundClosure
{
  public RentAvKitEventClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentImVideoCallGlobalUtils.showMediaDialog((RentImVideoCallGlobalUtils)state[0], (RentAVIMMessage)state[1], (JoinPoint)state[2]);
    return null;
  }
}
