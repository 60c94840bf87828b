/*
 * Defers a call to ConversationEnabledRepository.openPreferences, holding only the repository and
 * the join point in two state slots.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class DispatcherCloseClosure extends AroundClosure
{
  public DispatcherCloseClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;

    ConversationEnabledRepository repository = (ConversationEnabledRepository)state[0];
    JoinPoint target = (JoinPoint)state[1];

    // Returns null after the call. The state array, not run's argument, supplies both values.
    ConversationEnabledRepository.openPreferences(repository, target);
    return null;
  }
}
