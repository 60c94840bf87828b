/*
 * Replays CustomerDurationBillFragment.handleLoadMore as an AspectJ around closure, passing the
 * fragment and a com.scwang.smartrefresh.layout.a.j captured at construction.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallRefreshLayout extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallRefreshLayout(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // state[1] must be of type com.scwang.smartrefresh.layout.a.j or the cast throws; the join
    // point is last at state[2].
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.handleLoadMore((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (com.scwang.smartrefresh.layout.a.j) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
    
  }
}
