/*
 * Around-closure whose run ignores its args, casts state[0] and state[1] to
 * MonitorCertificateActivity and JoinPoint, and returns the value from accessLocalImagePathsBody
 * unchanged rather than null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateFlagInvocation extends AroundClosure 
{
  public MonitorCertificateFlagInvocation(Object[] state)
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
