/*
 * Defers a call to UserInfoRepository.fetchUserInfos. It unpacks the repository, two strings, a
 * key list, a callback and the join point from the six-slot state array set by the constructor.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;

// AspectJ around-advice closure that runs the advised body with the captured state
public class ChatListClosureB extends AroundClosure
{
  public ChatListClosureB(Object[] args)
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
    List ecKeys = (List)state[3];
    // The callback is passed through unchanged. The final modifier only stops reassignment inside
    // run.
    final ConversationMapCallback paramFinal = (ConversationMapCallback)state[4];
    JoinPoint target = (JoinPoint)state[5];

    // run always returns null.
    UserInfoRepository.fetchUserInfos(repository, first, second, ecKeys, paramFinal, target);
    return null;
  }
}
