/*
 * Closure through which EmojiWatcher.afterTextChanged reaches its body, afterTextChangedAdvice,
 * once TraceAspect proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.text.Editable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmojiAfterChangeAdvice extends AroundClosure
{
  public EmojiAfterChangeAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state is packed by afterTextChanged as the watcher, the Editable and the JoinPoint. The body
    // is void, so run returns null.
    EmojiWatcher.afterTextChangedAdvice((EmojiWatcher)this.state[0], (Editable)this.state[1], (JoinPoint)this.state[2]);
    return null;
  }
}
