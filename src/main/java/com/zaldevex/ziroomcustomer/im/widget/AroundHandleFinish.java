/*
 * Closure that defers RecordButton$4.handleFinish. Its state holds the instance, a Uri, a boxed
 * int and the JoinPoint for an around advice to proceed into.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AroundHandleFinish extends AroundClosure
{
  public AroundHandleFinish(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 1 is the Uri, and slot 2 is the int, unboxed by Conversions.intValue.
    RecordButton$4.handleFinish((RecordButton$4)arrayOfObject[0], (Uri)arrayOfObject[1], Conversions.intValue(arrayOfObject[2]), (JoinPoint)arrayOfObject[3]);
    return null;
  }
}
