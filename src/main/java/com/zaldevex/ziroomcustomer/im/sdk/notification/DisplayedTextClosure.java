/*
 * Runs the real getDisplayedText body for TraceAspect's around advice, unpacking the provider,
 * message and join point from the state array and calling displayedTextAdvice.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DisplayedTextClosure extends AroundClosure
{
  public DisplayedTextClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return DefaultChatNotificationInfoProvider.displayedTextAdvice((DefaultChatNotificationInfoProvider)state[0], (IMMessage)state[1], (JoinPoint)state[2]);
  }
}
