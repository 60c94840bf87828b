/*
 * Replays CustomerDurationBillFragment.doActivityResult as an AspectJ around closure with the
 * fragment, two boxed ints and an Intent captured at construction; run always returns null.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallIntsIntent extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallIntsIntent(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // state[1] and state[2] are unboxed in that order, state[3] is cast to Intent, and the join
    // point is last at state[4].
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.doActivityResult((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (android.content.Intent) state[3], (org.aspectj.lang.JoinPoint) state[4]);
    return null;
    
  }
}
