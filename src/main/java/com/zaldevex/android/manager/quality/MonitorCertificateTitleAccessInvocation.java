package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs accessTitleBarBody; slots: activity, join point. */
public class MonitorCertificateTitleAccessInvocation extends AroundClosure
{
  public MonitorCertificateTitleAccessInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return MonitorCertificateActivity.accessTitleBarBody((MonitorCertificateActivity)state[0], (JoinPoint)state[1]);
  }
}
