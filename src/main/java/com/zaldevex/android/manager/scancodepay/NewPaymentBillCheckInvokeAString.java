/*
 * Lets around advice proceed into NewPaymentBillCheckActivity.checkContractCodeContent, passing
 * the activity, a String and the JoinPoint from the state array.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of validateContractCode.
 */
public class NewPaymentBillCheckInvokeAString extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillCheckInvokeAString(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The state order is activity, String, JoinPoint. A null String passes the cast unchanged.
    NewPaymentBillCheckActivity.checkContractCodeContent((NewPaymentBillCheckActivity)arrayOfObject[0], (String)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
