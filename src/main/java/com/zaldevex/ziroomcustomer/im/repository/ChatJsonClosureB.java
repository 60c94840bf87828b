/*
 * Defers a call to UserInfoRepository.saveBanZaldevexFlagAdvice. The repository, JSON object and
 * join point are kept in the state array until run is invoked.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class ChatJsonClosureB extends AroundClosure
{
  public ChatJsonClosureB(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;

    // Slots are read by position, so the constructor array must use this order. A slot of the
    // wrong type throws ClassCastException.
    UserInfoRepository repository = (UserInfoRepository)state[0];
    JSONObject json = (JSONObject)state[1];
    JoinPoint target = (JoinPoint)state[2];

    UserInfoRepository.saveBanZaldevexFlagAdvice(repository, json, target);
    return null;
  }
}
