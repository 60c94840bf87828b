/*
 * Runs the real getSmallIcon body for the around advice. Because run must return an Object, the
 * int from smallIconAdvice is boxed with Conversions.intObject, and getSmallIcon unboxes it again.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SmallIconClosure extends AroundClosure
{
  public SmallIconClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.intObject(DefaultChatNotificationInfoProvider.smallIconAdvice((DefaultChatNotificationInfoProvider)state[0], (IMMessage)state[1], (JoinPoint)state[2]));
  }
}
