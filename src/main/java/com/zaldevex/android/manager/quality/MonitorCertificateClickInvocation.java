/*
 * Around-closure for a click: run ignores its args, casts state[0], state[1] and state[2] to
 * MonitorCertificateActivity, View and JoinPoint, calls onClickBody with them, and returns null.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateClickInvocation extends AroundClosure 
{
  public MonitorCertificateClickInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.onClickBody((MonitorCertificateActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
