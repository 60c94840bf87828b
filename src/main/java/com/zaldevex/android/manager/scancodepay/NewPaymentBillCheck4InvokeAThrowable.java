/*
 * Lets around advice proceed into NewPaymentBillCheckActivity$4.onErrorBody, passing the callback
 * object, the Throwable and the JoinPoint held in the state array.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven error callback body of NewPaymentBillCheckActivity$4.
 */
public class NewPaymentBillCheck4InvokeAThrowable extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillCheck4InvokeAThrowable(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Run's own arguments are unused, and the casts fix the state order at indexes 0, 1 and 2.
    NewPaymentBillCheckActivity$4.onErrorBody((NewPaymentBillCheckActivity$4)arrayOfObject[0], (Throwable)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
