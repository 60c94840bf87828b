/*
 * Resumes an intercepted call by passing the captured EnterDisplayDetailActivity and join point to
 * EnterDisplayDetailActivity.startUploadTask.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailNoArgInvoker extends AroundClosure {
  public EnterDisplayDetailNoArgInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.startUploadTask((EnterDisplayDetailActivity)values[0], (JoinPoint)values[1]);
    // Null is returned since startUploadTask returns nothing.
    return null;
  }
}
