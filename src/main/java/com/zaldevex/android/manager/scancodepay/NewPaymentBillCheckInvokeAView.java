/*
 * Lets around advice proceed into NewPaymentBillCheckActivity.handleClick with the activity, the
 * clicked View and the JoinPoint captured as state.
 */
package com.zaldevex.android.manager.scancodepay;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of handleClick.
 */
public class NewPaymentBillCheckInvokeAView extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillCheckInvokeAView(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Run's own arguments are ignored, and null is the closure's result.
    NewPaymentBillCheckActivity.handleClick((NewPaymentBillCheckActivity)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
