/*
 * Defers a call to UserInfoRepository.getWithCache using six values captured in state in this
 * order: repository, two strings, a key list, a ConversationMapCallback and the join point.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class ChatListClosureA extends AroundClosure
{
  public ChatListClosureA(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;

    UserInfoRepository repository = (UserInfoRepository)state[0];
    String first = (String)state[1];
    String second = (String)state[2];
    // The list is a raw List, so this cast does not check its element types.
    List ecKeys = (List)state[3];
    ConversationMapCallback result = (ConversationMapCallback)state[4];
    JoinPoint target = (JoinPoint)state[5];

    UserInfoRepository.getWithCache(repository, first, second, ecKeys, result, target);
    return null;
  }
}
