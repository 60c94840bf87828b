/*
 * Defers a call to UserInfoRepository.setBanZaldevexFlagBody with the repository, a JSON object
 * and the join point held in the state array.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class ChatSendJsonClosure extends AroundClosure
{
  public ChatSendJsonClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;

    UserInfoRepository repository = (UserInfoRepository)state[0];
    JSONObject json = (JSONObject)state[1];
    JoinPoint target = (JoinPoint)state[2];

    // run returns null after the call, so proceed yields null to the advice.
    UserInfoRepository.setBanZaldevexFlagBody(repository, json, target);
    return null;
  }
}
