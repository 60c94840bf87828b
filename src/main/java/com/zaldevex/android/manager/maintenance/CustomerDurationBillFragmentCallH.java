/*
 * Replays CustomerDurationBillFragment.getCompanyValues as an AspectJ around closure and hands its
 * result back from run, unlike the void closures that return null.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallH extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallH(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // Whatever getCompanyValues returns is passed through unchanged as run's Object result.
    return com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.getCompanyValues((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
  }
}
