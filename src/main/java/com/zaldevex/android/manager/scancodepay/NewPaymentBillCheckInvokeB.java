/*
 * Lets around advice proceed into NewPaymentBillCheckActivity.contractInputActionListenerContent
 * with the activity and the JoinPoint from the state captured at construction.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of bindEditorActionListener.
 */
public class NewPaymentBillCheckInvokeB extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillCheckInvokeB(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Index 0 must hold the activity and index 1 the JoinPoint, or the casts throw.
    NewPaymentBillCheckActivity.contractInputActionListenerContent((NewPaymentBillCheckActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
