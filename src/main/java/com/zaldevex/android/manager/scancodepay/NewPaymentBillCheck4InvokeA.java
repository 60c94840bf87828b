/*
 * Lets around advice proceed into NewPaymentBillCheckActivity$4.onResultBody. It passes the
 * callback object, an int and a SelectCostListBean, all unpacked from the state array captured at
 * construction.
 */
package com.zaldevex.android.manager.scancodepay;

import com.zaldevex.android.manager.bean.SelectCostListBean;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven result callback body of NewPaymentBillCheckActivity$4.
 */
public class NewPaymentBillCheck4InvokeA extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillCheck4InvokeA(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Index 1 holds the int in boxed form, and Conversions.intValue unboxes it. The call's result
    // is not kept, and null is returned.
    NewPaymentBillCheckActivity$4.onResultBody((NewPaymentBillCheckActivity$4)arrayOfObject[0], org.aspectj.runtime.internal.Conversions.intValue(arrayOfObject[1]), (SelectCostListBean)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
    return null;
  }
}
