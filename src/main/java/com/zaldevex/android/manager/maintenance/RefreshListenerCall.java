/*
 * Lets around advice proceed into BillDetailOnRefreshListener.loadNextPage, unpacking the
 * listener, the PullToRefreshBase view and the join point from state slots 0, 1 and 2, then
 * returning null.
 */
package com.zaldevex.android.manager.maintenance;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefreshListenerCall extends AroundClosure {
  public RefreshListenerCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BillDetailOnRefreshListener.loadNextPage((BillDetailOnRefreshListener)state[0], (PullToRefreshBase)state[1], (JoinPoint)state[2]);
    return null;
  }
}
