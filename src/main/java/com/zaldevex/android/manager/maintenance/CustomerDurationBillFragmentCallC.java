/*
 * Replays CustomerDurationBillFragment.doShowPopupWindow as an AspectJ around closure, taking the
 * fragment and join point from the state array given at construction.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallC extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallC(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // The two-slot layout, fragment then join point, must match the argv handed in.
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.doShowPopupWindow((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    return null;
    
  }
}
