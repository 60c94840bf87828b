package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BillRecordAddActivityFifthResultInvoke extends AroundClosure {
  public BillRecordAddActivityFifthResultInvoke(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  // Runs the woven method body with the captured join point state.
  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] state = this.state;
    // The run argument is ignored; state must hold the activity at index 0 and the JoinPoint at 1.
    return BillRecordAddActivity.fifthResultCallBody((BillRecordAddActivity) state[0], (JoinPoint) state[1]);
  }
}
