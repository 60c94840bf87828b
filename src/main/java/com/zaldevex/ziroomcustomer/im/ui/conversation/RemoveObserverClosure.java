/*
 * Around closure for removeObserver. run reads the observable, observer and JoinPoint from state
 * indexes 0 to 2, calls removeObserverAdvice, and ignores its own argument array.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveObserverClosure extends AroundClosure
{
  public RemoveObserverClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    ChatSendObservable.removeObserverAdvice((ChatSendObservable)arrayOfObject[0], (ChatSendCallback)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
