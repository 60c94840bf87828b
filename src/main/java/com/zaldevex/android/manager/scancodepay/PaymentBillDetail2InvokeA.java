/*
 * Lets around advice proceed into PaymentBillDetailActivity$2.onResultBody. It passes the callback
 * object, an int and a ScanQRCodeBean, all unpacked from the state array captured at construction.
 */
package com.zaldevex.android.manager.scancodepay;

import com.zaldevex.android.manager.bean.ScanQRCodeBean;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven result callback body of PaymentBillDetailActivity$2.
 */
public class PaymentBillDetail2InvokeA extends org.aspectj.runtime.internal.AroundClosure
{
  public PaymentBillDetail2InvokeA(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Index 1 holds the int in boxed form, and Conversions.intValue unboxes it. The call's result
    // is not kept, and null is returned.
    PaymentBillDetailActivity$2.onResultBody((PaymentBillDetailActivity$2)arrayOfObject[0], org.aspectj.runtime.internal.Conversions.intValue(arrayOfObject[1]), (ScanQRCodeBean)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
    return null;
  }
}
