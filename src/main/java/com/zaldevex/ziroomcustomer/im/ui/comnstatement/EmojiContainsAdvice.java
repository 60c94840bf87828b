/*
 * Closure through which EmojiWatcher.containsEmoji reaches containsEmojiAdvice, returning its
 * result to the aspect.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EmojiContainsAdvice extends AroundClosure
{
  public EmojiContainsAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The boolean result is boxed here, and containsEmoji unboxes whatever the aspect returns back
    // to a boolean.
    return Conversions.booleanObject(EmojiWatcher.containsEmojiAdvice((EmojiWatcher)this.state[0], (String)this.state[1], (JoinPoint)this.state[2]));
  }
}
