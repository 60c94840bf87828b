/*
 * Replays CustomerDurationBillFragment.getDropDownMenu as an AspectJ around closure, passing its
 * result back from run so the proceeding advice receives it.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallK extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallK(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // state[0] must be the fragment and state[1] the join point.
    return com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.getDropDownMenu((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
  }
}
