/*
 * Defers a call to UserInfoRepository.dispatchCacheResult. It unpacks the callback, the result map
 * and the join point from three state slots, in that order.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import java.util.Map;

import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class ChatMapClosureB extends AroundClosure
{
  public ChatMapClosureB(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    // Reads the array stored by the constructor rather than run's argument, and returns null after
    // the call.
    Object[] state = this.state;

    ConversationMapCallback aImCallback = (ConversationMapCallback)state[0];
    Map finallyResult = (Map)state[1];
    JoinPoint target = (JoinPoint)state[2];

    UserInfoRepository.dispatchCacheResult(aImCallback, finallyResult, target);
    return null;
  }
}
