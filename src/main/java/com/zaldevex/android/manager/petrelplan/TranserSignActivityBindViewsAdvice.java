/*
 * Around closure that calls TranserSignActivity.bindViews with the activity in state slot 0 and
 * the JoinPoint in slot 1. Its run then returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignActivityBindViewsAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignActivityBindViewsAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignActivity.bindViews((TranserSignActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
