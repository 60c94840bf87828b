/*
 * Around closure for notifySendPosition. run casts the state entries to the observable,
 * PositionInfo and JoinPoint, calls sendPositionAdvice, and returns null because the advised
 * method returns void.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.PositionInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendPositionClosure extends AroundClosure
{
  public SendPositionClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    ChatSendObservable.sendPositionAdvice((ChatSendObservable)arrayOfObject[0], (PositionInfo)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
