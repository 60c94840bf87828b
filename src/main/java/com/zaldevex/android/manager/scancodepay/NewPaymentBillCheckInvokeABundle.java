/*
 * Lets around advice proceed into NewPaymentBillCheckActivity.onCreateContent, passing the
 * activity, a Bundle and the JoinPoint from the state array captured at construction.
 */
package com.zaldevex.android.manager.scancodepay;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of onCreateContent.
 */
public class NewPaymentBillCheckInvokeABundle extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillCheckInvokeABundle(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The Bundle is only cast and not checked, so a null at index 1 passes through unchanged.
    NewPaymentBillCheckActivity.onCreateContent((NewPaymentBillCheckActivity)arrayOfObject[0], (Bundle)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
