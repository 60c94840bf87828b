/*
 * Around-closure for a pull-to-refresh callback: run ignores its args, casts state[0], state[1]
 * and state[2] to AcceptanceSiteListener2, PullToRefreshBase and JoinPoint, calls
 * refreshFirstPage, and returns null.
 */
package com.zaldevex.android.manager.quality;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullRefreshAttachInvocation extends AroundClosure 
{
  public PullRefreshAttachInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    AcceptanceSiteListener2.refreshFirstPage((AcceptanceSiteListener2)state[0], (PullToRefreshBase)state[1], (JoinPoint)state[2]);
    return null;
  }
}
