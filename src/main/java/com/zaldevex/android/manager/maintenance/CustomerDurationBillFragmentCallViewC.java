/*
 * Replays CustomerDurationBillFragment.handleHouseSourceClick as an AspectJ around closure with
 * the fragment and a View captured at construction; run always returns null.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallViewC extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallViewC(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // A wrong order in argv makes these casts throw ClassCastException.
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.handleHouseSourceClick((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
    
  }
}
