package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class ChatReturnClosure extends AroundClosure
{
  public ChatReturnClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    // Ignores the args parameter. All inputs come from the array passed to the constructor.
    Object[] state = this.state;

    String first = (String)state[0];
    String second = (String)state[1];
    JoinPoint target = (JoinPoint)state[2];

    // The body's result is passed through unchanged.
    return UserInfoRepository.buildKey(first, second, target);
  }
}
