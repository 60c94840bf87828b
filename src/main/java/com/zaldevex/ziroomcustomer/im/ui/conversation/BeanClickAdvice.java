/*
 * Closure whose run reads its state (listener, tool, join point) in that order and forwards it to
 * BaseChatUIActivity$12.right2Advice. It returns null because the wrapped body returns nothing.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BeanClickAdvice
  extends AroundClosure
{
  public BeanClickAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    BaseChatUIActivity$12.right2Advice((BaseChatUIActivity$12)arrayOfObject[0], (ConversationTemplateUIContentTool)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
