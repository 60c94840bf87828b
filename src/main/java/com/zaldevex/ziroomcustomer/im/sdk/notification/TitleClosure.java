/*
 * Runs the real getTitle body once the around advice proceeds, taking the provider, message and
 * join point from state indices 0 to 2.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleClosure extends AroundClosure
{
  public TitleClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return DefaultChatNotificationInfoProvider.titleAdvice((DefaultChatNotificationInfoProvider)state[0], (IMMessage)state[1], (JoinPoint)state[2]);
  }
}
