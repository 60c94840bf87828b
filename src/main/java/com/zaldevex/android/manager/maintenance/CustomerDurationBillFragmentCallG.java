/*
 * Replays CustomerDurationBillFragment.handlePopupDismiss as an AspectJ around closure, pulling
 * the fragment and join point from the state captured at construction.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallG extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallG(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // A wrong order in argv makes these casts throw ClassCastException.
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.handlePopupDismiss((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    return null;
    
  }
}
