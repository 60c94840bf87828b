/*
 * Around closure whose run returns what TranserSignActivity.getClearButton yields for the activity
 * and JoinPoint stored in its state. Its own argument is unused.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignActivityGetClearButtonAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignActivityGetClearButtonAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TranserSignActivity.getClearButton((TranserSignActivity)state[0], (JoinPoint)state[1]);
  }
}
