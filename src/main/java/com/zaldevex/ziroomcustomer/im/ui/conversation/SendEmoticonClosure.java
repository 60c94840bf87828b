/*
 * Around closure for notifySendEmoicon. run casts state index 1 to
 * ConversationTemplateUIContentEmoticon and passes it, with the observable and JoinPoint, to
 * sendEmoticonAdvice. An entry of another type fails there with ClassCastException.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendEmoticonClosure extends AroundClosure
{
  public SendEmoticonClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    ChatSendObservable.sendEmoticonAdvice((ChatSendObservable)arrayOfObject[0], (ConversationTemplateUIContentEmoticon)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
