package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs accessUploadCallbackBody; slots: activity, join point. */
public class MonitorCertificateCallbackAccessInvocation extends AroundClosure
{
  public MonitorCertificateCallbackAccessInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return MonitorCertificateActivity.accessUploadCallbackBody((MonitorCertificateActivity)state[0], (JoinPoint)state[1]);
  }
}
