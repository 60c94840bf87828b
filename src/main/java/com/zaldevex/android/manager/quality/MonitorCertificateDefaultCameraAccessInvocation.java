package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs accessSetDefaultCameraBody; slots: activity, join point. */
public class MonitorCertificateDefaultCameraAccessInvocation extends AroundClosure
{
  public MonitorCertificateDefaultCameraAccessInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.accessSetDefaultCameraBody((MonitorCertificateActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
