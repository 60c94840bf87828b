/*
 * Defers a call to UserInfoRepository.saveUserInfos with the repository, a result map and the join
 * point, held in three state slots.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class ChatMapClosureC extends AroundClosure
{
  public ChatMapClosureC(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;

    UserInfoRepository repository = (UserInfoRepository)state[0];
    Map finallyResult = (Map)state[1];
    JoinPoint target = (JoinPoint)state[2];

    // run returns null whatever the call does.
    UserInfoRepository.saveUserInfos(repository, finallyResult, target);
    return null;
  }
}
