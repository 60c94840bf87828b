/*
 * Lets around advice proceed into PaymentBillDetailActivity.onClickBody with the activity, the
 * clicked View and the JoinPoint captured as state.
 */
package com.zaldevex.android.manager.scancodepay;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of onClickBody.
 */
public class PaymentBillDetailInvokeAView extends org.aspectj.runtime.internal.AroundClosure
{
  public PaymentBillDetailInvokeAView(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Run's own arguments are ignored, and null is the closure's result.
    PaymentBillDetailActivity.onClickBody((PaymentBillDetailActivity)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
