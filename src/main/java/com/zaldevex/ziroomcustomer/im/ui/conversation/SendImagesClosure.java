/*
 * Around closure for the list overload of notifySendImage. run casts state index 1 to a raw
 * ArrayList and calls sendImagesAdvice, so the element type is not checked here.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendImagesClosure extends AroundClosure
{
  public SendImagesClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    ChatSendObservable.sendImagesAdvice((ChatSendObservable)arrayOfObject[0], (ArrayList)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
