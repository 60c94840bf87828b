/*
 * Replays CustomerDurationBillFragment.handleCustomerNumberClick as an AspectJ around closure,
 * taking the fragment and View from captured state; run always returns null.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallViewD extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallViewD(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // The join point must sit at state[2], after the fragment and the View.
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.handleCustomerNumberClick((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
    
  }
}
