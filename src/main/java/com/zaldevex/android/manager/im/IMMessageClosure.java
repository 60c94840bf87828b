/*
 * AspectJ around-closure: run ignores its args, casts state [RentImVideoCallGlobalUtils,
 * IMMessage, JoinPoint] in that order, calls RentImVideoCallGlobalUtils.loadUserInfo with them and
 * returns null.
 */
package com.zaldevex.android.manager.im;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMMessageClosure
  extends AroundClosure
{
  public IMMessageClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentImVideoCallGlobalUtils.loadUserInfo((RentImVideoCallGlobalUtils)state[0], (IMMessage)state[1], (JoinPoint)state[2]);
    return null;
  }
}
