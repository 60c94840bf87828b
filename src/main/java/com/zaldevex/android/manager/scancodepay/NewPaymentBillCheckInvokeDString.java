/*
 * Lets around advice proceed into NewPaymentBillCheckActivity.setPayParam1 and returns whatever it
 * returns as the closure's result.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of setPayParam1.
 */
public class NewPaymentBillCheckInvokeDString extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillCheckInvokeDString(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The state order is activity, String, JoinPoint, and run's own arguments are ignored.
    return NewPaymentBillCheckActivity.setPayParam1((NewPaymentBillCheckActivity)arrayOfObject[0], (String)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
  }
}
