/*
 * Closure through which EmojiWatcher.onTextChanged reaches updateCounterAndTrim once TraceAspect
 * proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EmojiChangeAdvice extends AroundClosure
{
  public EmojiChangeAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // Indexes 2 to 4 hold start, before and count in TextWatcher order. updateCounterAndTrim reads
    // count (index 4) as the number of inserted chars.
    EmojiWatcher.updateCounterAndTrim((EmojiWatcher)this.state[0], (CharSequence)this.state[1], Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), Conversions.intValue(this.state[4]), (JoinPoint)this.state[5]);
    return null;
  }
}
