/*
 * Around-closure over a four-slot state array: run ignores its args, casts state[1] to View,
 * unboxes state[2] with Conversions.booleanValue, calls deletepicDialogBridgeBody with the
 * activity and JoinPoint, and returns null.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateToggleInvocation extends AroundClosure 
{
  public MonitorCertificateToggleInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.deletepicDialogBridgeBody((MonitorCertificateActivity)state[0], (View)state[1], org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
