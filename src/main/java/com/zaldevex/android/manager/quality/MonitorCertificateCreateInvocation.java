/*
 * Around-closure for creation: run ignores its args, casts state[0], state[1] and state[2] to
 * MonitorCertificateActivity, Bundle and JoinPoint, calls onCreateBody with them, and returns
 * null.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateCreateInvocation extends AroundClosure 
{
  public MonitorCertificateCreateInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.onCreateBody((MonitorCertificateActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
