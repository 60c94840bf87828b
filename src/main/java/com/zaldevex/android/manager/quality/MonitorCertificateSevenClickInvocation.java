/*
 * Around-closure for a tap: run ignores its args, casts state[0], state[1] and state[2] to
 * MonitorCertificateActivity$7, View and JoinPoint, calls its onTapBody with them, and returns
 * null.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateSevenClickInvocation extends AroundClosure 
{
  public MonitorCertificateSevenClickInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity$7.onTapBody((MonitorCertificateActivity$7)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
