/*
 * Lets around advice proceed into NewPaymentBillActivity.openCostTypeSelector, using the state
 * array given at construction; run ignores its own arguments.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of openCostTypeSelector.
 */
public class NewPaymentBillActivityInvokeB extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillActivityInvokeB(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Index 0 must hold the activity and index 1 the JoinPoint, or the casts throw.
    NewPaymentBillActivity.openCostTypeSelector((NewPaymentBillActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
