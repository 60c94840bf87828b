/*
 * Around closure for addIChatObservers: ChatSendObservable packs itself, the observer and the
 * JoinPoint into the state array, and run unpacks them in that order to register the observer.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddObserverClosure extends AroundClosure
{
  public AddObserverClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    ChatSendObservable.addObserverAdvice((ChatSendObservable)arrayOfObject[0], (ChatSendCallback)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
