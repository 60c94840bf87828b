package com.zaldevex.android.manager.quality;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs accessIsEditableBody; the boolean is boxed for the advice. */
public class MonitorCertificateEditableAccessInvocation extends AroundClosure
{
  public MonitorCertificateEditableAccessInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.booleanObject(MonitorCertificateActivity.accessIsEditableBody((MonitorCertificateActivity)state[0], (JoinPoint)state[1]));
  }
}
