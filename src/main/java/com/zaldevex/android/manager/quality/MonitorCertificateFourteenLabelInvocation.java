/*
 * Around-closure whose run ignores its args, casts state[0], state[1] and state[2] to
 * MonitorCertificateActivity$14, String and JoinPoint, passes them to its onErrorBody, and returns
 * null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateFourteenLabelInvocation extends AroundClosure 
{
  public MonitorCertificateFourteenLabelInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity$14.onErrorBody((MonitorCertificateActivity$14)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
