package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs accessProofListBody; slots: activity, join point. */
public class MonitorCertificateProofListAccessInvocation extends AroundClosure
{
  public MonitorCertificateProofListAccessInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return MonitorCertificateActivity.accessProofListBody((MonitorCertificateActivity)state[0], (JoinPoint)state[1]);
  }
}
