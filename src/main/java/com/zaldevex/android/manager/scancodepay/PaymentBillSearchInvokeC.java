/*
 * Lets around advice proceed into PaymentBillSearchActivity.setEditorListener with the activity
 * and the JoinPoint captured at construction.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of setEditorListener.
 */
public class PaymentBillSearchInvokeC extends org.aspectj.runtime.internal.AroundClosure
{
  public PaymentBillSearchInvokeC(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Index 0 must hold the activity and index 1 the JoinPoint, or the casts throw.
    PaymentBillSearchActivity.setEditorListener((PaymentBillSearchActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
