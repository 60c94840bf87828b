package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs accessLocalImagePathsBody; slots: activity, join point. */
public class MonitorCertificateLocalPathsAccessInvocation extends AroundClosure
{
  public MonitorCertificateLocalPathsAccessInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return MonitorCertificateActivity.accessLocalImagePathsBody((MonitorCertificateActivity)state[0], (JoinPoint)state[1]);
  }
}
