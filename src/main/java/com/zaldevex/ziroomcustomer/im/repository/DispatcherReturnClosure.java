/*
 * Defers ConversationEnabledRepository.buildKey, reading the repository, three strings and the
 * join point from five state slots. It returns the call's result rather than null.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class DispatcherReturnClosure extends AroundClosure
{
  public DispatcherReturnClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;

    ConversationEnabledRepository repository = (ConversationEnabledRepository)state[0];
    String first = (String)state[1];
    String second = (String)state[2];
    String third = (String)state[3];
    JoinPoint target = (JoinPoint)state[4];

    // The result travels back as Object through proceed, so the advice must cast it to the key's
    // type.
    return ConversationEnabledRepository.buildKey(repository, first, second, third, target);
  }
}
