/*
 * Lets around advice proceed into NewPaymentBillCheckActivity.initViewContent with the activity
 * and the JoinPoint held in state.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of initViews.
 */
public class NewPaymentBillCheckInvokeAJoinPoint extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillCheckInvokeAJoinPoint(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Only the captured state is read and the array given to run is ignored. Null is the closure's
    // result.
    NewPaymentBillCheckActivity.initViewContent((NewPaymentBillCheckActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
