/*
 * Defers a call to UserInfoRepository.cacheUserInfo. The repository, a user JSON object and the
 * join point are held in the state array until run is invoked.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class ChatJsonClosureC extends AroundClosure
{
  public ChatJsonClosureC(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;

    UserInfoRepository repository = (UserInfoRepository)state[0];
    JSONObject ecUser = (JSONObject)state[1];
    JoinPoint target = (JoinPoint)state[2];

    // run always returns null. It reads the captured state, not its own argument.
    UserInfoRepository.cacheUserInfo(repository, ecUser, target);
    return null;
  }
}
