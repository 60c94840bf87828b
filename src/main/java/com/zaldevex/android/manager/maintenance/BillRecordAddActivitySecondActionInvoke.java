/*
 * Around closure whose run calls BillRecordAddActivity.secondActionCallBody with the activity from
 * state[0] and the join point from state[1]; run's own argument is not read.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BillRecordAddActivitySecondActionInvoke extends AroundClosure {
  public BillRecordAddActivitySecondActionInvoke(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  // Runs the woven method body with the captured join point state.
  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] state = this.state;
    BillRecordAddActivity.secondActionCallBody((BillRecordAddActivity) state[0], (JoinPoint) state[1]);
    // The body gives no value, yet run must return an Object, so it returns null.
    return null;
  }
}
