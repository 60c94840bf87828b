/*
 * Resumes an intercepted call by passing the captured EnterDisplayDetailActivity and join point to
 * EnterDisplayDetailActivity.onResumeBody.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailInitInvoker extends AroundClosure {
  /**
   * The state array must hold the activity in slot 0 and the JoinPoint in slot 1.
   */
  public EnterDisplayDetailInitInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.onResumeBody((EnterDisplayDetailActivity)values[0], (JoinPoint)values[1]);
    return null;
  }
}
