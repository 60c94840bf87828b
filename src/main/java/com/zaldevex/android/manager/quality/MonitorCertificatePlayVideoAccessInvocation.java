package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs accessPlayVideoBody; slots: activity, video path, join point. */
public class MonitorCertificatePlayVideoAccessInvocation extends AroundClosure
{
  public MonitorCertificatePlayVideoAccessInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.accessPlayVideoBody((MonitorCertificateActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
