/*
 * Replays CustomerDurationBillFragment.getStatusValues as an AspectJ around closure and returns
 * its result from run rather than null.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallM extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallM(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // The fragment is read from state[0] and the join point from state[1].
    return com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.getStatusValues((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
  }
}
