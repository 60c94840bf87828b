/*
 * Replays CustomerDurationBillFragment.doRefreshDurationBillListFail as an AspectJ around closure,
 * using only the fragment and join point captured at construction.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallE extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallE(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // state[0] holds the fragment and state[1] the join point; the result is always null.
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.doRefreshDurationBillListFail((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    return null;
    
  }
}
