/*
 * Lets around advice proceed into PaymentBillSearchActivity$2.onErrorBody, passing the callback
 * object, the Throwable and the JoinPoint held in the state array.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven error callback body of PaymentBillSearchActivity$2.
 */
public class PaymentBillSearch2InvokeAThrowable extends org.aspectj.runtime.internal.AroundClosure
{
  public PaymentBillSearch2InvokeAThrowable(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Run's own arguments are unused, and the casts fix the state order at indexes 0, 1 and 2.
    PaymentBillSearchActivity$2.onErrorBody((PaymentBillSearchActivity$2)arrayOfObject[0], (Throwable)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
