package com.zaldevex.android.manager.quality;

import android.view.View;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs accessDeletepicDialogBody; slot 2 is the boxed isLocalImg flag. */
public class MonitorCertificatePicDialogAccessInvocation extends AroundClosure
{
  public MonitorCertificatePicDialogAccessInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.accessDeletepicDialogBody((MonitorCertificateActivity)state[0], (View)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
