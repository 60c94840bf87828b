/*
 * Replays CustomerDurationBillFragment.doInitDatas as an AspectJ around closure, taking the
 * fragment and join point from the state array given to the constructor.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallNoArgs extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallNoArgs(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // The two-slot layout must be fragment first, join point second; null is always returned.
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.doInitDatas((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    return null;
    
  }
}
