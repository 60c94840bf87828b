/*
 * Around-closure whose run ignores its args, casts state[0], state[1] and state[2] to
 * MonitorCertificateActivity, String and JoinPoint, passes them to deleteReviseProofBody, and
 * returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateTextInvocation extends AroundClosure 
{
  public MonitorCertificateTextInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.deleteReviseProofBody((MonitorCertificateActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
