/*
 * Around closure for notifySendVoice. run unboxes state index 1 with Conversions.intValue, so a
 * duration of 5 stored as Integer 5 returns as int 5. It then calls sendVoiceAdvice with the Uri
 * and JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendVoiceClosure extends AroundClosure
{
  public SendVoiceClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    ChatSendObservable.sendVoiceAdvice((ChatSendObservable)arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), (Uri)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
    return null;
  }
}
