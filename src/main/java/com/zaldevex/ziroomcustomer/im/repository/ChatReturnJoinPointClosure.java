package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class ChatReturnJoinPointClosure extends AroundClosure
{
  /**
   * State holds only the repository and then the join point.
   */
  public ChatReturnJoinPointClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;

    UserInfoRepository repository = (UserInfoRepository)state[0];
    JoinPoint target = (JoinPoint)state[1];

    // Returns the body's value, which proceed hands back to the advice.
    return UserInfoRepository.getLoadedKeys(repository, target);
  }
}
