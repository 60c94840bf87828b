/*
 * Lets around advice proceed into NewPaymentBillCheckActivity.getPayTypeAdapter and hands back its
 * result.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of getPayTypeAdapter.
 */
public class NewPaymentBillCheckInvokeI extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillCheckInvokeI(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Only the captured state is read: the activity at index 0 and the JoinPoint at index 1;
    // anything else fails the casts.
    return NewPaymentBillCheckActivity.getPayTypeAdapter((NewPaymentBillCheckActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
  }
}
