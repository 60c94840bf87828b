/*
 * Closure whose run passes its state, in the order receiver, List, join point, to
 * BaseChatUIActivity$14$2.bindClickListener. It returns null for the void body.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListSyncAdvice
  extends AroundClosure
{
  public ListSyncAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    BaseChatUIActivity$14$2.bindClickListener((BaseChatUIActivity$14$2)arrayOfObject[0], (List)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
