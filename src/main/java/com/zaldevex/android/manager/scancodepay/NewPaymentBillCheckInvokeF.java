/*
 * Lets around advice proceed into NewPaymentBillCheckActivity.getContractCode and hands back its
 * result.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of getContractCode.
 */
public class NewPaymentBillCheckInvokeF extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillCheckInvokeF(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Only the state captured at construction is read: the activity at index 0 and the JoinPoint
    // at index 1.
    return NewPaymentBillCheckActivity.getContractCode((NewPaymentBillCheckActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
  }
}
