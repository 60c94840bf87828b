/*
 * Replays CustomerDurationBillFragment.doInitPopupWindow as an AspectJ around closure; the
 * fragment and join point come from the array passed to the constructor.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallD extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallD(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // run's args are ignored and null is always returned.
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.doInitPopupWindow((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    return null;
    
  }
}
