/*
 * Around-closure whose run ignores its args, casts state[0], state[1] and state[2] to
 * MonitorCertificateActivity$14, String and JoinPoint, passes them to its onSuccessBody, and
 * returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateFourteenTextInvocation extends AroundClosure 
{
  public MonitorCertificateFourteenTextInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity$14.onSuccessBody((MonitorCertificateActivity$14)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
