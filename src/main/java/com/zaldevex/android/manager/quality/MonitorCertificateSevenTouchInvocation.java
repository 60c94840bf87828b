/*
 * Around-closure for a long click: run ignores its args, casts state[0], state[1] and state[2] to
 * MonitorCertificateActivity$7, View and JoinPoint, calls its onLongClickBody, and returns null.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateSevenTouchInvocation extends AroundClosure 
{
  public MonitorCertificateSevenTouchInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity$7.onLongClickBody((MonitorCertificateActivity$7)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
