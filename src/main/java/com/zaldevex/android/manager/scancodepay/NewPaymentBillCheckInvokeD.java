/*
 * Lets around advice proceed into NewPaymentBillCheckActivity.initTitleContent with the activity
 * and the JoinPoint captured at construction.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of setupTitleBar.
 */
public class NewPaymentBillCheckInvokeD extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillCheckInvokeD(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Index 0 must be the activity and index 1 the JoinPoint, or the casts throw.
    NewPaymentBillCheckActivity.initTitleContent((NewPaymentBillCheckActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
