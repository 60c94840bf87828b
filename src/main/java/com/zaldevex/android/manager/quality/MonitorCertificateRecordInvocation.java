/*
 * Around-closure whose run ignores its args, casts state[0], state[1] and state[2] to
 * MonitorCertificateActivity, RecordView and JoinPoint, passes them to
 * deleteVideoDialogBridgeBody, and returns null; a slot of another type fails the cast.
 */
package com.zaldevex.android.manager.quality;

import com.zaldevex.android.manager.view.RecordView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateRecordInvocation extends AroundClosure 
{
  public MonitorCertificateRecordInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.deleteVideoDialogBridgeBody((MonitorCertificateActivity)state[0], (RecordView)state[1], (JoinPoint)state[2]);
    return null;
  }
}
