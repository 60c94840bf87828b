/*
 * Around-closure over a seven-slot state array: run ignores its args and calls addBodyImgBody with
 * the activity, two Strings, a Boolean unboxed by Conversions.booleanValue, a FlowLayout, a String
 * and the JoinPoint; slot order must match these casts or a ClassCastException follows.
 */
package com.zaldevex.android.manager.quality;

import com.gallera.commonlib.ui.FlowLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateFlowSaveInvocation extends AroundClosure 
{
  public MonitorCertificateFlowSaveInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.addBodyImgBody((MonitorCertificateActivity)state[0], (String)state[1], (String)state[2], org.aspectj.runtime.internal.Conversions.booleanValue(state[3]), (FlowLayout)state[4], (String)state[5], (JoinPoint)state[6]);
    return null;
  }
}
