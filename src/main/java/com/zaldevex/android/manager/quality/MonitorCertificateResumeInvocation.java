/*
 * Around-closure whose run ignores its args, casts state[0] to MonitorCertificateActivity and
 * state[1] to JoinPoint, passes both to takePhotosBody, and returns null as a void result.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateResumeInvocation extends AroundClosure 
{
  public MonitorCertificateResumeInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.takePhotosBody((MonitorCertificateActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
