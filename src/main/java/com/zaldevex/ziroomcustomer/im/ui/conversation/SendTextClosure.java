/*
 * Around closure for notifySendText. run calls sendTextAdvice with the observable, text and
 * JoinPoint held at state indexes 0, 1 and 2, and ignores its argument.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendTextClosure extends AroundClosure
{
  public SendTextClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    ChatSendObservable.sendTextAdvice((ChatSendObservable)arrayOfObject[0], (String)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
