/*
 * Closure whose run unpacks its state (activity, saved-state Bundle, join point) in that order and
 * calls BaseChatUIActivity.initActivityAdvice. It returns null because the wrapped body is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityInitAdvice
  extends AroundClosure
{
  public ActivityInitAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    BaseChatUIActivity.initActivityAdvice((BaseChatUIActivity)arrayOfObject[0], (Bundle)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
