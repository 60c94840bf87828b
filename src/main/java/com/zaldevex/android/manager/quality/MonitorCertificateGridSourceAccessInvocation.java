package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs getPhotoGridViewSourceBody for the access$000 accessor; slots: activity, join point. */
public class MonitorCertificateGridSourceAccessInvocation extends AroundClosure
{
  public MonitorCertificateGridSourceAccessInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return MonitorCertificateActivity.getPhotoGridViewSourceBody((MonitorCertificateActivity)state[0], (JoinPoint)state[1]);
  }
}
