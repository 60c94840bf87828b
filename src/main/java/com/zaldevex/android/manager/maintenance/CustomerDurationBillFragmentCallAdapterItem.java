/*
 * Replays CustomerDurationBillFragment.handleTypeSelected as an AspectJ around closure, using the
 * fragment, AdapterView, View, position and id captured at construction.
 */
package com.zaldevex.android.manager.maintenance;

public class CustomerDurationBillFragmentCallAdapterItem extends org.aspectj.runtime.internal.AroundClosure {
  public CustomerDurationBillFragmentCallAdapterItem(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // The int and long are stored boxed in state[3] and state[4]; Conversions.intValue and
    // longValue unbox them before the call, and the join point stays last at state[5].
    com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment.handleTypeSelected((com.zaldevex.android.manager.maintenance.CustomerDurationBillFragment) state[0], (android.widget.AdapterView) state[1], (android.view.View) state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), org.aspectj.runtime.internal.Conversions.longValue(state[4]), (org.aspectj.lang.JoinPoint) state[5]);
    return null;
    
  }
}
