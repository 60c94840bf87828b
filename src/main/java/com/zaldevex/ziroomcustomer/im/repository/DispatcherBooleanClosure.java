/*
 * Defers a call to ConversationEnabledRepository.applyUpdate with the repository, two user ids, a
 * key, a boolean flag and the join point, kept in six state slots.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around-advice closure that runs the advised body with the captured state
public class DispatcherBooleanClosure extends AroundClosure
{
  public DispatcherBooleanClosure(Object[] args)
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
    String finalKey = (String)state[3];
    // The flag is stored boxed in the Object array, so Conversions.booleanValue unboxes it to the
    // primitive the call expects.
    boolean enabled = Conversions.booleanValue(state[4]);
    JoinPoint target = (JoinPoint)state[5];

    ConversationEnabledRepository.applyUpdate(repository, loginUserId, toUserId, finalKey, enabled, target);
    return null;
  }
}
