/*
 * Around-closure over a five-slot state array: run ignores its args, unboxes state[1] and state[2]
 * with Conversions.intValue into the two int parameters, casts state[3] to Intent, calls
 * onActivityResultBody with the activity and JoinPoint, and returns null.
 */
package com.zaldevex.android.manager.quality;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateResultInvocation extends AroundClosure 
{
  public MonitorCertificateResultInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.onActivityResultBody((MonitorCertificateActivity)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4]);
    return null;
  }
}
