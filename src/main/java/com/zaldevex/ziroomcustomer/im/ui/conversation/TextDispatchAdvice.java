/*
 * Closure whose run reads a String from slot one and unboxes ints from slots two and three. It
 * passes them, with the BaseChatUIActivity$14 receiver and the join point, to insertText.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TextDispatchAdvice
  extends AroundClosure
{
  public TextDispatchAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    BaseChatUIActivity$14.insertText((BaseChatUIActivity$14)arrayOfObject[0], (String)arrayOfObject[1], Conversions.intValue(arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)arrayOfObject[4]);
    return null;
  }
}
