/*
 * Around closure for removeAllObservers. The state array holds only the observable and the
 * JoinPoint, and run calls clearObserversAdvice with them and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearObserversClosure extends AroundClosure
{
  public ClearObserversClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    ChatSendObservable.clearObserversAdvice((ChatSendObservable)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
