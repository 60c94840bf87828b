/*
 * Replays CustomerDurationBillFragment.handleClick as an AspectJ around closure using the fragment
 * and View stored at construction; run always returns null.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallViewB extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallViewB(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // run's args are ignored; the View comes from state[1], not from the caller of run.
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.handleClick((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
    
  }
}
