package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of getPageNo and boxes its int result.
 */
public class PaymentBillSearchInvokeJ extends org.aspectj.runtime.internal.AroundClosure
{
  public PaymentBillSearchInvokeJ(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Boxes the body's int result into an Integer, since run returns Object; only the activity and
    // join point are captured.
    return org.aspectj.runtime.internal.Conversions.intObject(PaymentBillSearchActivity.getPageNo((PaymentBillSearchActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]));
  }
}
