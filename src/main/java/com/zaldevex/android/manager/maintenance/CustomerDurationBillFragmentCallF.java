/*
 * Replays CustomerDurationBillFragment.doFinishLoading as an AspectJ around closure; the fragment
 * and join point are read from the state array, not from run's args.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallF extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallF(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // The call takes no real arguments beyond the fragment and join point.
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.doFinishLoading((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    return null;
    
  }
}
