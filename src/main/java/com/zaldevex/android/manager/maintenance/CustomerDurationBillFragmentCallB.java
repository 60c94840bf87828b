/*
 * Replays CustomerDurationBillFragment.doInitDropDownMenu as an AspectJ around closure; it uses
 * the fragment and join point captured at construction, not run's args.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallB extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallB(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // state[0] is the fragment and state[1] the join point; nothing is returned.
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.doInitDropDownMenu((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    return null;
    
  }
}
