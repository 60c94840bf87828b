/*
 * Closure holding a RecordButton and its JoinPoint, so an around advice can proceed into
 * updateCountDown.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundUpdateCountDown extends AroundClosure
{
  public AroundUpdateCountDown(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 0 is the button and slot 1 the JoinPoint; run returns null.
    RecordButton.updateCountDown((RecordButton)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
