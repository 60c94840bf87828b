/*
 * Replays CustomerDurationBillFragment.getCompanyNames as an AspectJ around closure and returns
 * the method's result from run instead of null.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallJ extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallJ(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // The result is returned as a plain Object; callers must cast it back to the method's own
    // type.
    return com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.getCompanyNames((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
  }
}
