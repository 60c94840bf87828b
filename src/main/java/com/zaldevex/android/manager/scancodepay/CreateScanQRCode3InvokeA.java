package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven error callback body of CreateScanQRCodeActivity$3.
 */
public class CreateScanQRCode3InvokeA extends org.aspectj.runtime.internal.AroundClosure
{
  public CreateScanQRCode3InvokeA(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 0 is the callback instance, not the activity; slot 1 is the Throwable passed to the
    // error body.
    CreateScanQRCodeActivity$3.onErrorBody((CreateScanQRCodeActivity$3)arrayOfObject[0], (Throwable)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
