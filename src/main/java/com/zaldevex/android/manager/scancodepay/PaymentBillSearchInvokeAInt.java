package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of setPageNo and boxes its int result.
 */
public class PaymentBillSearchInvokeAInt extends org.aspectj.runtime.internal.AroundClosure
{
  public PaymentBillSearchInvokeAInt(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The int in slot 1 is unboxed for the call, and the int result is boxed again because run
    // must return Object.
    return org.aspectj.runtime.internal.Conversions.intObject(PaymentBillSearchActivity.setPageNo((PaymentBillSearchActivity)arrayOfObject[0], org.aspectj.runtime.internal.Conversions.intValue(arrayOfObject[1]), (JoinPoint)arrayOfObject[2]));
  }
}
