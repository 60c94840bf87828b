/*
 * Holds a call to AllBelongHouseListActivity.initViewsAdvice as an AspectJ around closure, so
 * advice can proceed with it later.
 */
package com.zaldevex.android.manager.maintenance;

public class AllBelongHouseListCallNoArgs extends org.aspectj.runtime.internal.AroundClosure {
  public AllBelongHouseListCallNoArgs(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // state[0] must hold the activity and state[1] the join point; the args passed to run are
    // ignored.
    com.zaldevex.android.manager.maintenance.AllBelongHouseListActivity.initViewsAdvice((com.zaldevex.android.manager.maintenance.AllBelongHouseListActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    return null;
    
  }
}
