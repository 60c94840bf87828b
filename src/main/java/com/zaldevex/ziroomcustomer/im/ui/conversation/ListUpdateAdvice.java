/*
 * Closure whose run passes its state, in the order receiver, List, join point, to
 * BaseChatUIActivity$2$1$1.openVideoRecord. It returns null for the void body.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListUpdateAdvice
  extends AroundClosure
{
  public ListUpdateAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    BaseChatUIActivity$2$1$1.openVideoRecord((BaseChatUIActivity$2$1$1)arrayOfObject[0], (List)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
