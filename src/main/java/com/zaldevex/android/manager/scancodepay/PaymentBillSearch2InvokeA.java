/*
 * Lets around advice proceed into PaymentBillSearchActivity$2.onResultBody. It passes the callback
 * object, an int and a QueryBillInfoBean, all unpacked from the state array captured at
 * construction.
 */
package com.zaldevex.android.manager.scancodepay;

import com.zaldevex.android.manager.bean.QueryBillInfoBean;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven result callback body of PaymentBillSearchActivity$2.
 */
public class PaymentBillSearch2InvokeA extends org.aspectj.runtime.internal.AroundClosure
{
  public PaymentBillSearch2InvokeA(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Index 1 holds the int in boxed form, and Conversions.intValue unboxes it. The call's result
    // is not kept, and null is returned.
    PaymentBillSearchActivity$2.onResultBody((PaymentBillSearchActivity$2)arrayOfObject[0], org.aspectj.runtime.internal.Conversions.intValue(arrayOfObject[1]), (QueryBillInfoBean)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
    return null;
  }
}
