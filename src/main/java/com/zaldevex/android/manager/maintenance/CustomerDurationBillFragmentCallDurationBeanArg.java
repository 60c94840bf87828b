/*
 * Replays CustomerDurationBillFragment.doRefreshDurationBillList as an AspectJ around closure with
 * the fragment and a MaintenanceDurationListBean captured at construction.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallDurationBeanArg extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallDurationBeanArg(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // state[1] must be a MaintenanceDurationListBean or null, or the cast throws; the join point
    // sits at state[2].
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.doRefreshDurationBillList((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (com.zaldevex.android.manager.bean.MaintenanceDurationListBean) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
    
  }
}
