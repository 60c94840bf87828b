/*
 * Replays CustomerDurationBillFragment.getStatusNames as an AspectJ around closure and hands the
 * method's result back from run.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallO extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallO(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // state[0] is cast to the fragment and state[1] to the join point before the call.
    return com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.getStatusNames((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
  }
}
