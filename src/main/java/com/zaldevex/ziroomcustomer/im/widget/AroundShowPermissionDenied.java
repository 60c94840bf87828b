/*
 * Closure that defers RecordButton$3.showPermissionDenied. Its state holds the instance, a List, a
 * boxed boolean and the JoinPoint for an around advice.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AroundShowPermissionDenied extends AroundClosure
{
  public AroundShowPermissionDenied(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Conversions.booleanValue unboxes slot 2, and the List in slot 1 is passed on as a raw type.
    RecordButton$3.showPermissionDenied((RecordButton$3)arrayOfObject[0], (List)arrayOfObject[1], Conversions.booleanValue(arrayOfObject[2]), (JoinPoint)arrayOfObject[3]);
    return null;
  }
}
