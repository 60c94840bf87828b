/*
 * Around-closure whose run ignores its args, casts state[0] to MonitorCertificateActivity and
 * state[1] to JoinPoint, passes both to addLastPendingPhotoBody, and returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateDestroyInvocation extends AroundClosure 
{
  public MonitorCertificateDestroyInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.addLastPendingPhotoBody((MonitorCertificateActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
