/*
 * Replays CustomerDurationBillFragment.getCompanyAdapter as an AspectJ around closure and returns
 * its result from run, so advice can see the adapter.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallI extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallI(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // The fragment comes from state[0] and the join point from state[1]; run's args are unused.
    return com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.getCompanyAdapter((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
  }
}
