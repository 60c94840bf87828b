package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import io.reactivex.SingleEmitter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The target is static, so slot zero holds the list rather than a receiver. Slot one holds the
 * SingleEmitter and slot two the join point.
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
    BaseChatUIActivity.emitSelectedMediaBody((List)arrayOfObject[0], (SingleEmitter)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
