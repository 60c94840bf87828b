/*
 * Around-closure over a five-slot state array: run ignores its args, casts the slots in order to
 * MonitorCertificateActivity, raw List, FlowLayout, String and JoinPoint, passes them to
 * accessRefreshUIBody, and returns null.
 */
package com.zaldevex.android.manager.quality;

import com.gallera.commonlib.ui.FlowLayout;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateTagInvocation extends AroundClosure 
{
  public MonitorCertificateTagInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.accessRefreshUIBody((MonitorCertificateActivity)state[0], (List)state[1], (FlowLayout)state[2], (String)state[3], (JoinPoint)state[4]);
    return null;
  }
}
