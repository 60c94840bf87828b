/*
 * Closure holding a RecordButton$3, a List and the JoinPoint, so an around advice can proceed into
 * handleGrant.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundHandleGrant extends AroundClosure
{
  public AroundHandleGrant(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The List in slot 1 is passed on as a raw type; run returns null.
    RecordButton$3.handleGrant((RecordButton$3)arrayOfObject[0], (List)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
