/*
 * Defers a call to ConversationEnabledRepository.clearEntries with the repository and the join
 * point held in state slots 0 and 1.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class DispatcherHandleClosure extends AroundClosure
{
  public DispatcherHandleClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;

    // A wrong type in either slot throws ClassCastException before the call. run returns null.
    ConversationEnabledRepository repository = (ConversationEnabledRepository)state[0];
    JoinPoint target = (JoinPoint)state[1];

    ConversationEnabledRepository.clearEntries(repository, target);
    return null;
  }
}
