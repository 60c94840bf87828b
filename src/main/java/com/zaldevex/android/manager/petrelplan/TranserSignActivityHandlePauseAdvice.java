/*
 * Around closure that calls TranserSignActivity.handlePause with the activity in state slot 0 and
 * the JoinPoint in slot 1. Its run then returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignActivityHandlePauseAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignActivityHandlePauseAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignActivity.handlePause((TranserSignActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
