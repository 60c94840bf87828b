/*
 * Closure that defers RecordButton$4.handleAudioDBChanged. Its state keeps the instance, a boxed
 * int and the JoinPoint until an around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AroundHandleAudioDBChanged extends AroundClosure
{
  public AroundHandleAudioDBChanged(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 1 is unboxed with Conversions.intValue, and run returns null.
    RecordButton$4.handleAudioDBChanged((RecordButton$4)arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
