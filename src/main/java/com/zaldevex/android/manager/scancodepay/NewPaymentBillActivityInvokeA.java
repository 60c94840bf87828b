/*
 * Lets around advice proceed into NewPaymentBillActivity.showSelectorDialogBody. The state array
 * stored at construction is unpacked by position and passed on, and run's own arguments are
 * ignored.
 */
package com.zaldevex.android.manager.scancodepay;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of showSelectorDialogBody.
 */
public class NewPaymentBillActivityInvokeA extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillActivityInvokeA(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The state order must be activity, list, string, boxed int, JoinPoint. Index 3 is unboxed
    // back to the int parameter by Conversions.intValue.
    NewPaymentBillActivity.showSelectorDialogBody((NewPaymentBillActivity)arrayOfObject[0], (ArrayList)arrayOfObject[1], (String)arrayOfObject[2], org.aspectj.runtime.internal.Conversions.intValue(arrayOfObject[3]), (JoinPoint)arrayOfObject[4]);
    return null;
  }
}
