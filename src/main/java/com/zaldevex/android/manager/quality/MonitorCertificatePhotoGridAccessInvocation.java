package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs accessPhotoGridViewBody; slots: activity, join point. */
public class MonitorCertificatePhotoGridAccessInvocation extends AroundClosure
{
  public MonitorCertificatePhotoGridAccessInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return MonitorCertificateActivity.accessPhotoGridViewBody((MonitorCertificateActivity)state[0], (JoinPoint)state[1]);
  }
}
