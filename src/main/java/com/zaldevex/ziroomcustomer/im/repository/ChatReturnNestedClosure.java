package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class ChatReturnNestedClosure extends AroundClosure
{
  /**
   * State holds just the join point, because the holder lookup is static and needs no instance.
   */
  public ChatReturnNestedClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;

    JoinPoint target = (JoinPoint)state[0];

    // The result is returned unchanged.
    return UserInfoRepository.UserInfoRepositoryHolder.getHolderInstance(target);
  }
}
