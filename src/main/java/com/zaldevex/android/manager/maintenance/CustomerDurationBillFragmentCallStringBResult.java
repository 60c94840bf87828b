/*
 * Replays CustomerDurationBillFragment.setBillStatusCode as an AspectJ around closure with a
 * captured String argument, and returns the method's result from run.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallStringBResult extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallStringBResult(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // state[1] is cast to String, so a null there is passed through as null.
    return com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.setBillStatusCode((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
  }
}
