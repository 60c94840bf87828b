package com.zaldevex.android.manager.quality;

import java.util.List;
import com.gallera.commonlib.ui.FlowLayout;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Runs accessRefreshUIBody; slots: activity, proofs, grid, flag, join point. */
public class MonitorCertificateRefreshAccessInvocation extends AroundClosure
{
  public MonitorCertificateRefreshAccessInvocation(Object[] state)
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
