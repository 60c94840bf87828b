/*
 * Replays CustomerDurationBillFragment.handleRefresh as an AspectJ around closure with the
 * fragment and a com.scwang.smartrefresh.layout.a.j taken from captured state.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallRefreshLayoutB extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallRefreshLayoutB(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // The argument layout matches handleLoadMore's closure, but this one calls handleRefresh; run
    // always returns null.
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.handleRefresh((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (com.scwang.smartrefresh.layout.a.j) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
    
  }
}
