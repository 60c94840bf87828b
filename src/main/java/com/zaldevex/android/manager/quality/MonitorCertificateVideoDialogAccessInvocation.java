package com.zaldevex.android.manager.quality;

import com.zaldevex.android.manager.view.RecordView;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs accessDeleteVideoDialogBody; slots: activity, video tile, join point. */
public class MonitorCertificateVideoDialogAccessInvocation extends AroundClosure
{
  public MonitorCertificateVideoDialogAccessInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.accessDeleteVideoDialogBody((MonitorCertificateActivity)state[0], (RecordView)state[1], (JoinPoint)state[2]);
    return null;
  }
}
