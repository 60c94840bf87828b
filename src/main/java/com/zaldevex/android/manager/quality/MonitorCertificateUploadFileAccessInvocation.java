package com.zaldevex.android.manager.quality;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs accessUploadFileBody; slots: activity, path list, join point. */
public class MonitorCertificateUploadFileAccessInvocation extends AroundClosure
{
  public MonitorCertificateUploadFileAccessInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MonitorCertificateActivity.accessUploadFileBody((MonitorCertificateActivity)state[0], (List)state[1], (JoinPoint)state[2]);
    return null;
  }
}
