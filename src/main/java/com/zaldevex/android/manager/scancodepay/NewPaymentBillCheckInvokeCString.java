/*
 * Lets around advice proceed into NewPaymentBillCheckActivity.runContractCheck, passing the
 * activity, a String and the JoinPoint from the state array.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of runContractCheck.
 */
public class NewPaymentBillCheckInvokeCString extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillCheckInvokeCString(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Nothing from the call is kept, and null is the closure's result.
    NewPaymentBillCheckActivity.runContractCheck((NewPaymentBillCheckActivity)arrayOfObject[0], (String)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
