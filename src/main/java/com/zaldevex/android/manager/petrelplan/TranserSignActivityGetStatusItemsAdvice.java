/*
 * Around closure whose run returns what TranserSignActivity.getStatusItems yields for the activity
 * and JoinPoint stored in its state. Its own argument is unused.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignActivityGetStatusItemsAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignActivityGetStatusItemsAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TranserSignActivity.getStatusItems((TranserSignActivity)state[0], (JoinPoint)state[1]);
  }
}
