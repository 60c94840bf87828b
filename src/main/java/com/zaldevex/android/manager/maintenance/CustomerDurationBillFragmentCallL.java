/*
 * Replays CustomerDurationBillFragment.invokeRequestBillList as an AspectJ around closure, using
 * the fragment and join point stored at construction; run always returns null.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallL extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallL(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // run's args array is ignored; only the captured state drives the call.
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.invokeRequestBillList((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    return null;
    
  }
}
