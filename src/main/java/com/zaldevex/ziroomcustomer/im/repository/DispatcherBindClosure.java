/*
 * Defers a call to ConversationEnabledRepository.removeEntry. It unpacks the repository, the login
 * user id, the target user id, a key string and the join point from five state slots.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class DispatcherBindClosure extends AroundClosure
{
  public DispatcherBindClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;

    ConversationEnabledRepository repository = (ConversationEnabledRepository)state[0];
    String loginUserId = (String)state[1];
    String toUserId = (String)state[2];
    // Slots 1 to 3 are all strings, so the casts do not check their order in the constructor
    // array.
    String finalKey = (String)state[3];
    JoinPoint target = (JoinPoint)state[4];

    ConversationEnabledRepository.removeEntry(repository, loginUserId, toUserId, finalKey, target);
    return null;
  }
}
