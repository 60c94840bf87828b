/*
 * Closure holding a RecordButton$4 instance and its JoinPoint, so an around advice can proceed
 * into setAudioShortTipViewBody.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundSetAudioShortTipViewBody extends AroundClosure
{
  public AroundSetAudioShortTipViewBody(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 0 is the instance and slot 1 the JoinPoint; run returns null.
    RecordButton$4.setAudioShortTipViewBody((RecordButton$4)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
