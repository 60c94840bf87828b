package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of nextPage and boxes its int result.
 */
public class PaymentBillSearchInvokeI extends org.aspectj.runtime.internal.AroundClosure
{
  public PaymentBillSearchInvokeI(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The int from the body is boxed with Conversions.intObject because run returns Object, so
    // callers receive an Integer.
    return org.aspectj.runtime.internal.Conversions.intObject(PaymentBillSearchActivity.nextPage((PaymentBillSearchActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]));
  }
}
