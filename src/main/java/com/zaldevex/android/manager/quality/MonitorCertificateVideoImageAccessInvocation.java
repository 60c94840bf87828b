package com.zaldevex.android.manager.quality;

import android.graphics.Bitmap;
import com.gallera.commonlib.ui.FlowLayout;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs accessSetVideoImageBody; slot 4 is the boxed isNetVideo flag. */
public class MonitorCertificateVideoImageAccessInvocation extends AroundClosure
{
  public MonitorCertificateVideoImageAccessInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.accessSetVideoImageBody((MonitorCertificateActivity)state[0], (Bitmap)state[1], (String)state[2], (String)state[3], Conversions.booleanValue(state[4]), (FlowLayout)state[5], (String)state[6], (JoinPoint)state[7]);
    return null;
  }
}
