/*
 * Replays CustomerDurationBillFragment.bindViews as an AspectJ around closure with the fragment
 * and a View captured at construction; run always returns null.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallViewA extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallViewA(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // argv must be ordered fragment, View, join point to match these casts.
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.bindViews((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
    
  }
}
