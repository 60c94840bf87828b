/*
 * Runs the real getLaunchIntent body when the around advice proceeds, unpacking the provider,
 * message and join point from state by fixed index and returning launchIntentAdvice's result.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LaunchIntentClosure extends AroundClosure
{
  public LaunchIntentClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return DefaultChatNotificationInfoProvider.launchIntentAdvice((DefaultChatNotificationInfoProvider)state[0], (IMMessage)state[1], (JoinPoint)state[2]);
  }
}
