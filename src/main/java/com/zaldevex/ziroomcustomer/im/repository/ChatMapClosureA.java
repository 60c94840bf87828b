/*
 * Defers a call to UserInfoRepository.dispatchSuccess with a callback, a result map and the join
 * point. Slot 0 holds the callback, not a repository.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import java.util.Map;

import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class ChatMapClosureA extends AroundClosure
{
  public ChatMapClosureA(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;

    ConversationMapCallback aImCallback = (ConversationMapCallback)state[0];
    Map finallyResult = (Map)state[1];
    JoinPoint target = (JoinPoint)state[2];

    // The map is a raw Map, so its entry types are not checked here. run returns null.
    UserInfoRepository.dispatchSuccess(aImCallback, finallyResult, target);
    return null;
  }
}
