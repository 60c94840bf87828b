package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs accessDeletePhotosBody; slots: activity, file id, join point. */
public class MonitorCertificateDeletePhotosAccessInvocation extends AroundClosure
{
  public MonitorCertificateDeletePhotosAccessInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.accessDeletePhotosBody((MonitorCertificateActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
