/*
 * Replays CustomerDurationBillFragment.setPageIndex as an AspectJ around closure, unboxing the
 * stored int argument and boxing the int result so run can return it.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallIntResult extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallIntResult(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // For example a boxed 2 in state[1] becomes the int 2 for the call, and an int result is
    // wrapped back via Conversions.intObject.
    return org.aspectj.runtime.internal.Conversions.intObject(com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.setPageIndex((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]));
  }
}
