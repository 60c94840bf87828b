/*
 * Lets around advice proceed into NewPaymentBillCheckActivity.contractInputLetterConvertContent
 * with the activity and the JoinPoint held in state.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of addLetterConvertWatcher.
 */
public class NewPaymentBillCheckInvokeC extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillCheckInvokeC(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The array passed to run is ignored, and the captured state supplies both arguments.
    NewPaymentBillCheckActivity.contractInputLetterConvertContent((NewPaymentBillCheckActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
