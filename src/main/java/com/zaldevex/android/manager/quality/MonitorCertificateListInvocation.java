/*
 * Around-closure whose run ignores its args, casts state[0], state[1] and state[2] to
 * MonitorCertificateActivity, a raw List and JoinPoint, passes them to uploadFileBody, and returns
 * null.
 */
package com.zaldevex.android.manager.quality;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateListInvocation extends AroundClosure 
{
  public MonitorCertificateListInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.uploadFileBody((MonitorCertificateActivity)state[0], (List)state[1], (JoinPoint)state[2]);
    return null;
  }
}
