package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class ChatNestedReturnClosure extends AroundClosure
{
  /**
   * Only the join point is captured, because the holder lookup is static and takes no instance.
   */
  public ChatNestedReturnClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;

    JoinPoint target = (JoinPoint)state[0];

    return ConversationEnabledRepository.ConversationEnabledRepositoryHolder.getInstance4(target);
  }
}
