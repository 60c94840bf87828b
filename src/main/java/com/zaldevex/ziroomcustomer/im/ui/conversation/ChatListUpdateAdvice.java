package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import io.a.am;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The target is static, so slot zero holds the list rather than a receiver. Slot one holds the am
 * value and slot two the join point.
 */
public class ChatListUpdateAdvice
  extends AroundClosure
{
  public ChatListUpdateAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    BaseChatUIActivity.updateChatListAdvice((List)arrayOfObject[0], (am)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
