/*
 * Closure holding a RecordButton$2 instance and its JoinPoint, so an around advice can proceed
 * into handleUpdate.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundHandleUpdate extends AroundClosure
{
  public AroundHandleUpdate(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 0 is the instance and slot 1 the JoinPoint; run returns null.
    RecordButton$2.handleUpdate((RecordButton$2)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
