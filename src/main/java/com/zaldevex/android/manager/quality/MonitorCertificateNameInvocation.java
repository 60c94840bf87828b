/*
 * Around-closure whose run ignores its args, casts state[0], state[1] and state[2] to
 * MonitorCertificateActivity, String and JoinPoint, passes them to uploadPhotoDeleteBody, and
 * returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateNameInvocation extends AroundClosure 
{
  public MonitorCertificateNameInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.uploadPhotoDeleteBody((MonitorCertificateActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
