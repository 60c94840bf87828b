/*
 * Closure holding a RecordButton and its JoinPoint, so an around advice can proceed into
 * setInputNormalBackground.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundSetInputNormalBackground extends AroundClosure
{
  public AroundSetInputNormalBackground(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 0 is the button and slot 1 the JoinPoint; run returns null.
    RecordButton.setInputNormalBackground((RecordButton)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
