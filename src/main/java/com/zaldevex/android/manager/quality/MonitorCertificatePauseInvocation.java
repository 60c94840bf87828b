/*
 * Around-closure whose run ignores its args, casts state[0] to MonitorCertificateActivity and
 * state[1] to JoinPoint, passes both to takeVideoBody, and returns null as a void result.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificatePauseInvocation extends AroundClosure 
{
  public MonitorCertificatePauseInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.takeVideoBody((MonitorCertificateActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
