/*
 * Replays CustomerDurationBillFragment.setPayCompanyName as an AspectJ around closure with a
 * captured String argument, returning the method's result.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallStringResult extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallStringResult(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // The fragment is at state[0], the String at state[1] and the join point at state[2].
    return com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.setPayCompanyName((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
  }
}
