/*
 * Defers a call to UserInfoRepository.updateImUserInfo. Six state slots hold, in order, the
 * repository, three strings, a callback and the join point.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the advised body with the captured state
public class ChatSendClosureB extends AroundClosure
{
  public ChatSendClosureB(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    // Values come from the constructor's array, not from run's argument. Slots 1 to 3 are all
    // strings, so a misordered array still passes the casts.
    Object[] state = this.state;

    UserInfoRepository repository = (UserInfoRepository)state[0];
    String first = (String)state[1];
    String second = (String)state[2];
    String third = (String)state[3];
    ConversationMapCallback paramFinal = (ConversationMapCallback)state[4];
    JoinPoint target = (JoinPoint)state[5];

    UserInfoRepository.updateImUserInfo(repository, first, second, third, paramFinal, target);
    return null;
  }
}
