/*
 * Holds a BillRecordAddActivity.findView call as an AspectJ around closure; run replays it from
 * the state captured at construction.
 */
package com.zaldevex.android.manager.maintenance;

public class BillRecordAddActivityCallNoArgs extends org.aspectj.runtime.internal.AroundClosure {
  public BillRecordAddActivityCallNoArgs(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // The activity is expected at state[0] and the join point at state[1]; run's own args are
    // unused.
    com.zaldevex.android.manager.maintenance.BillRecordAddActivity.findView((com.zaldevex.android.manager.maintenance.BillRecordAddActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    return null;
    
  }
}
