/*
 * Around closure that calls TranserSignActivity.fillStatusItems with the activity and JoinPoint
 * stored in its state array. Its run ignores its argument and returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignActivityFillStatusItemsAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignActivityFillStatusItemsAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignActivity.fillStatusItems((TranserSignActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
