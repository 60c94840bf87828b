/*
 * Lets around advice proceed into PaymentBillDetailActivity.bindViews with the activity and the
 * JoinPoint held in state.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of bindViews.
 */
public class PaymentBillDetailInvokeA extends org.aspectj.runtime.internal.AroundClosure
{
  public PaymentBillDetailInvokeA(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Index 0 must hold the activity and index 1 the JoinPoint, or the casts throw.
    PaymentBillDetailActivity.bindViews((PaymentBillDetailActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
