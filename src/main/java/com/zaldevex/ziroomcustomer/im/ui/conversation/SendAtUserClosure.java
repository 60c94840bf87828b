/*
 * Around closure for notifySendAtUser. run takes the observable, text, id list and JoinPoint from
 * state indexes 0 to 3, matching the four-entry array built there, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendAtUserClosure extends AroundClosure
{
  public SendAtUserClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    ChatSendObservable.sendAtUserAdvice((ChatSendObservable)arrayOfObject[0], (String)arrayOfObject[1], (List)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
    return null;
  }
}
