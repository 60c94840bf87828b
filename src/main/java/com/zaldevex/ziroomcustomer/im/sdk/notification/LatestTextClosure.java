/*
 * Runs the real getLatestText body for the around advice. State holds the provider, the message,
 * two boxed counts and the join point, and Conversions.intValue unboxes the counts before
 * latestTextAdvice is called.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LatestTextClosure extends AroundClosure
{
  public LatestTextClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return DefaultChatNotificationInfoProvider.latestTextAdvice((DefaultChatNotificationInfoProvider)state[0], (IMMessage)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
  }
}
