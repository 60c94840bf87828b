/*
 * Replays CustomerDurationBillFragment.doRefreshPayCompanyList as an AspectJ around closure with
 * the fragment and a List captured at construction; run always returns null.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallListArg extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallListArg(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // state[1] is cast to a raw List, so its element type is not checked here.
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.doRefreshPayCompanyList((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (java.util.List) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
    
  }
}
