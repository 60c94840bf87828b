/*
 * Replays CustomerDurationBillFragment.getStatusAdapter as an AspectJ around closure, giving its
 * result back through run's Object return.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallN extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallN(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // The captured state supplies both arguments; run's args are not used.
    return com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.getStatusAdapter((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
  }
}
