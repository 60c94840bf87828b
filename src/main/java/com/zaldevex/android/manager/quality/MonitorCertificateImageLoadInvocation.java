/*
 * Around-closure over an eight-slot state array: run ignores its args and calls
 * accessSetVideoImageBody with the activity, a Bitmap, two Strings, state[4] unboxed by
 * Conversions.booleanValue, a FlowLayout, a String and the JoinPoint, then returns null; slots
 * must keep this order and type.
 */
package com.zaldevex.android.manager.quality;

import android.graphics.Bitmap;

import com.gallera.commonlib.ui.FlowLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateImageLoadInvocation extends AroundClosure 
{
  public MonitorCertificateImageLoadInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.accessSetVideoImageBody((MonitorCertificateActivity)state[0], (Bitmap)state[1], (String)state[2], (String)state[3], org.aspectj.runtime.internal.Conversions.booleanValue(state[4]), (FlowLayout)state[5], (String)state[6], (JoinPoint)state[7]);
    return null;
  }
}
