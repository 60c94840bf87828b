/*
 * Replays BillRecordAddActivity.handleClick from captured state as an AspectJ around closure, and
 * run always returns null.
 */
package com.zaldevex.android.manager.maintenance;

public class BillRecordAddActivityCallWithView extends org.aspectj.runtime.internal.AroundClosure {
  public BillRecordAddActivityCallWithView(java.lang.Object[] argv) {
    super(argv);
  }

  @java.lang.Override
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = this.state;
    // argv must be ordered activity, View, join point, or these casts throw ClassCastException.
    com.zaldevex.android.manager.maintenance.BillRecordAddActivity.handleClick((com.zaldevex.android.manager.maintenance.BillRecordAddActivity) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
    
  }
}
