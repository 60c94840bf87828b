/*
 * Lets around advice proceed into PaymentBillSearchActivity.fillFilterData with the activity and
 * the JoinPoint held in state.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of fillFilterData.
 */
public class PaymentBillSearchInvokeD extends org.aspectj.runtime.internal.AroundClosure
{
  public PaymentBillSearchInvokeD(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The array given to run is ignored, and null is the closure's result.
    PaymentBillSearchActivity.fillFilterData((PaymentBillSearchActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
