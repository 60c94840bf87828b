/*
 * Closure whose run unboxes slots one and two to ints with intValue. It passes them, the
 * BaseChatUIActivity$14 receiver in slot zero and the join point in slot three to deleteText.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntDispatchAdvice
  extends AroundClosure
{
  public IntDispatchAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    BaseChatUIActivity$14.deleteText((BaseChatUIActivity$14)arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)arrayOfObject[3]);
    return null;
  }
}
