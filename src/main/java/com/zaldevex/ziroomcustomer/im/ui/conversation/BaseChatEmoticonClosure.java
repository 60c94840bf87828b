/*
 * Around closure whose run passes state entries 0 to 2, cast to BaseChatUIActivity$7, the emoticon
 * and the JoinPoint, to that class's static onExpressionClickBody. The array passed to run is
 * ignored.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChatEmoticonClosure extends AroundClosure
{
  public BaseChatEmoticonClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    BaseChatUIActivity$7.onExpressionClickBody((BaseChatUIActivity$7)arrayOfObject[0], (ConversationTemplateUIContentEmoticon)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
